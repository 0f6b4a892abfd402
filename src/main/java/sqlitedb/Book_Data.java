/*
 * Describes one row of the download table: the table and column names as string constants, plus
 * public fields, each with a getter and setter, for a row's values. The query class builds SQL and
 * ContentValues from the constants and fills or reads the fields, sometimes directly and sometimes
 * through the accessors.
 */
package sqlitedb;

public class Book_Data {

    /**
     * SQL uses these string values, not the constant names, so changing one changes which table or
     * column every query touches.
     */
    public static final String TABLE = "download_table";

    // Columns names
    public static final String KEY_ID = "_id";
    public static final String BOOK_ID = "book_id";
    /**
     * Every insert, update and select in BookDownloadQueries names this exact column string.
     */
    public static final String BOOK_DOWNLOAD_PROGRESS = "book_downlaod_progress";

    public static final String BOOK_DOWNLOAD_START = "book_downlaod_start";
    public static final String BOOK_JSON = "book_json";
    public static final String BOOK_ZIP_COMPLETE = "book_zip_complete";
    public static final String BOOK_REFRENCE = "book_refrence";

    public String book_refrence;
    public String book_zip_complete;
    /**
     * Filled only when a row is read back; insert and the updates never write it.
     */
    public int _id;
    /**
     * The value that updates, deletes and single-book lookups match on.
     */
    public String book_ID;
    public String book_download_progress;
    public String book_download_start;
    public String book_json;

    public String getBook_refrence() {
        return book_refrence;
    }

    public void setBook_refrence(String book_refrence) {
        this.book_refrence = book_refrence;
    }

    public String getBook_zip_complete() {
        return book_zip_complete;
    }

    public void setBook_zip_complete(String book_zip_complete) {
        this.book_zip_complete = book_zip_complete;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getBook_ID() {
        return book_ID;
    }

    public void setBook_ID(String book_ID) {
        this.book_ID = book_ID;
    }

    public String getBook_json() {
        return book_json;
    }

    public void setBook_json(String book_json) {
        this.book_json = book_json;
    }

    public String getBook_download_progress() {
        return book_download_progress;
    }

    public void setBook_download_progress(String book_download_progress) {
        this.book_download_progress = book_download_progress;
    }

    public String getBook_download_start() {
        return book_download_start;
    }

    public void setBook_download_start(String book_download_start) {
        this.book_download_start = book_download_start;
    }
}
