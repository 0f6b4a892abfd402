/*
 * Keeps one row per book in the download table, recording the book's JSON, download progress,
 * start state, zip state and reference, all as strings. Each method opens a database through the
 * shared DBHelper, runs one insert, update, delete or query, and closes it again, so no connection
 * is held between calls. Writes use ContentValues built from a Book_Data object or a single column
 * value. Reads copy each cursor row back into a new Book_Data. Most lookups and updates match on
 * the BOOK_ID column rather than the auto-assigned KEY_ID row id.
 */
package sqlitedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class BookDownloadQueries {

    /**
     * Built once per instance in the constructor; every method asks it for a fresh database handle
     * instead of keeping one open.
     */
    private DBHelper dbHelper;

    /**
     * Constructor
     * @param context -- Caller class context
     */
    public BookDownloadQueries(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * This function is used to insert a new book record in the download table.
     *
     * @param book_data -- Object with insert parameters
     * @return int -- id ref of inserted record
     */
    public int insert(Book_Data book_data) {
        // A new row gets all six data columns; KEY_ID is not put, so the database assigns the row
        // id that is returned.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long id = 0;
        ContentValues values = new ContentValues();
        values.put(Book_Data.BOOK_DOWNLOAD_PROGRESS, book_data.book_download_progress);
        values.put(Book_Data.BOOK_DOWNLOAD_START, book_data.book_download_start);
        values.put(Book_Data.BOOK_ID, book_data.book_ID);
        values.put(Book_Data.BOOK_JSON, book_data.book_json);
        values.put(Book_Data.BOOK_ZIP_COMPLETE, book_data.book_zip_complete);
        values.put(Book_Data.BOOK_REFRENCE, book_data.book_refrence);

        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, and that
        // value passes straight through to the caller.
        id = db.insert(Book_Data.TABLE, null, values);

        db.close();

        // The long row id is narrowed to int, so it stays exact only while ids fit in an int.
        return (int) id;
    }


    /**
     * This function deletes all records from the download table
     *
     */
    public void deleteTable() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Removes every row but keeps the table itself, so later inserts still work without
        // recreating it.
        String deleteSQL = "delete from " + Book_Data.TABLE;
        db.execSQL(deleteSQL);

        db.close();
    }

    /**
     * This function is used to delete a book record from the download table.
     *
     * @param id -- ref of deleting record
     */
    public void delete(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Matches on the KEY_ID row id, so it removes at most the one row that insert returned
        // that id for.
        db.delete(Book_Data.TABLE, Book_Data.KEY_ID
                + "= ?", new String[]{String.valueOf(id)});


        db.close();
    }

    public void deleteId(String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Matches on BOOK_ID instead, so every row holding that book id is removed, and none if
        // there is no match.
        db.delete(Book_Data.TABLE, Book_Data.BOOK_ID
                + "= ?", new String[]{String.valueOf(id)});


        db.close();
    }

    /**
     * This function is used to update a book record in the download table.
     *
     * @param book_data-- Object with insert parameters
     */
    public void update(Book_Data book_data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();

        // BOOK_ID is written back along with the other five columns, so the row's book id is
        // overwritten with the value it was matched on.
        values.put(Book_Data.BOOK_ID, book_data.book_ID);
        values.put(Book_Data.BOOK_JSON, book_data.book_json);
        values.put(Book_Data.BOOK_DOWNLOAD_PROGRESS, book_data.book_download_progress);
        values.put(Book_Data.BOOK_DOWNLOAD_START, book_data.book_download_start);
        values.put(Book_Data.BOOK_ZIP_COMPLETE, book_data.book_zip_complete);
        values.put(Book_Data.BOOK_REFRENCE, book_data.book_refrence);

        // Every row whose BOOK_ID equals the object's book_ID gets these values; KEY_ID is
        // untouched, and if no row matches, nothing is written.
        db.update(Book_Data.TABLE, values, Book_Data.BOOK_ID
                + "= ?", new String[]{String.valueOf(book_data.book_ID)});

        db.close();
    }


    /**
     * Updates the record of this book, inserting it when no row matched.
     *
     * @param book_data -- Object with update parameters
     */
    public void updateOrInsert(Book_Data book_data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(Book_Data.BOOK_ID, book_data.book_ID);
        values.put(Book_Data.BOOK_JSON, book_data.book_json);
        values.put(Book_Data.BOOK_DOWNLOAD_PROGRESS, book_data.book_download_progress);
        values.put(Book_Data.BOOK_DOWNLOAD_START, book_data.book_download_start);
        values.put(Book_Data.BOOK_ZIP_COMPLETE, book_data.book_zip_complete);
        values.put(Book_Data.BOOK_REFRENCE, book_data.book_refrence);

        // update returns how many rows matched BOOK_ID; that count alone decides whether a new row
        // is needed.
        int rowsEffected = db.update(Book_Data.TABLE, values, Book_Data.BOOK_ID
                + "= ?", new String[]{String.valueOf(book_data.book_ID)});
        // For example, a book id not yet stored gives a count of 0 and is inserted, while a stored
        // one gives 1 or more and no insert happens.
        if (rowsEffected == 0) {
            // insert gets its own handle from dbHelper and closes it itself before this method's
            // close call.
            insert(book_data);
        }
        db.close();
    }


    /**
     * This function is used to update the download progress of a book record.
     *
     * @param book_id  --key of corresponding record
     * @param progress --updating value
     */
    public void update(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Only the progress column is written; the other columns of the matched rows keep their
        // values.
        values.put(Book_Data.BOOK_DOWNLOAD_PROGRESS, progress);
        db.update(Book_Data.TABLE, values, Book_Data.BOOK_ID
                + "= ?", new String[]{book_id});


    }

    /**
     * This function is used to update the download start state of a book record.
     *
     * @param book_id  --key of corresponding record
     * @param progress --updating value
     */
    public void updateStart(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Writes only BOOK_DOWNLOAD_START on rows matching the book id; getbookBystart filters on
        // this same column.
        values.put(Book_Data.BOOK_DOWNLOAD_START, progress);

        db.update(Book_Data.TABLE, values, Book_Data.BOOK_ID
                + "= ?", new String[]{book_id});


        db.close();
    }

    /**
     * This function is used to update the zip status of a book record.
     *
     * @param book_id  --key of corresponding record
     * @param progress --updating value
     */
    public void updateZipStatus(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Writes only BOOK_ZIP_COMPLETE on rows whose BOOK_ID matches; a book id with no row
        // changes nothing.
        values.put(Book_Data.BOOK_ZIP_COMPLETE, progress);

        db.update(Book_Data.TABLE, values, Book_Data.BOOK_ID
                + "= ?", new String[]{book_id});


        db.close();
    }

    /**
     * This function is used to update the reference of a book record.
     *
     * @param book_id  --key of corresponding record
     * @param progress --updating value
     */
    public void updateRefrence(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Writes only BOOK_REFRENCE, the column that getbookByRefrence searches on.
        values.put(Book_Data.BOOK_REFRENCE, progress);

        db.update(Book_Data.TABLE, values, Book_Data.BOOK_ID
                + "= ?", new String[]{book_id});


        db.close();
    }


    /**
     * @return Returns the list of books as List<Book_Data>
     */
    public ArrayList<Book_Data> getbookList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();


        ArrayList<Book_Data> bookList = new ArrayList<>();
        // Each column read from the cursor below must be listed here, because getColumnIndex
        // returns -1 for a column the query did not select.
        String selectQuery = "SELECT  " +
                Book_Data.KEY_ID + "," +
                Book_Data.BOOK_ID + "," +
                Book_Data.BOOK_JSON + "," +
                Book_Data.BOOK_DOWNLOAD_PROGRESS + "," +
                Book_Data.BOOK_DOWNLOAD_START + ","+
                Book_Data.BOOK_REFRENCE + ","+
                Book_Data.BOOK_ZIP_COMPLETE +
                " FROM " + Book_Data.TABLE;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty result, so an empty table gives an empty list, never
        // null.
        if (cursor.moveToFirst()) {
            do {
                Book_Data contacts = new Book_Data();
                // Fields are filled through setters here, which assign the fields directly, so the
                // result matches the direct field writes in the other readers.
                contacts.set_id(cursor.getInt(cursor.getColumnIndex(Book_Data.KEY_ID)));
                contacts.setBook_download_progress(cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_PROGRESS)));
                contacts.setBook_json(cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_JSON)));
                contacts.setBook_ID(cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ID)));
                contacts.setBook_download_start(cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_START)));
                contacts.setBook_zip_complete(cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ZIP_COMPLETE)));
                contacts.setBook_refrence(cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_REFRENCE)));
                bookList.add(contacts);
            } while (cursor.moveToNext());

        }

        cursor.close();

        db.close();

        return bookList;
    }

    /**
     * @return Returns the list of books with the given start state as List<Book_Data>
     */
    public ArrayList<Book_Data> getbookBystart(String book_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();


        ArrayList<Book_Data> bookList = new ArrayList<>();
        // The filter is on BOOK_DOWNLOAD_START, so the argument is compared with each row's start
        // state, not with its book id.
        String selectQuery = "SELECT  " +
                Book_Data.KEY_ID + "," +
                Book_Data.BOOK_ID + "," +
                Book_Data.BOOK_JSON + "," +
                Book_Data.BOOK_DOWNLOAD_PROGRESS + "," +
                Book_Data.BOOK_DOWNLOAD_START + ","+
                Book_Data.BOOK_REFRENCE + ","+
                Book_Data.BOOK_ZIP_COMPLETE +
                " FROM " + Book_Data.TABLE
                + " WHERE " + Book_Data.BOOK_DOWNLOAD_START + "=?";
        // The argument is bound as a parameter, not spliced into the SQL text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(book_id)});
        if (cursor.moveToFirst()) {
            do {

                Book_Data contacts = new Book_Data();
                // Public fields are assigned directly; every matching row becomes its own object
                // in the list.
                contacts._id = cursor.getInt(cursor.getColumnIndex(Book_Data.KEY_ID));
                contacts.book_ID = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ID));
                contacts.book_json = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_JSON));
                contacts.book_download_progress = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_PROGRESS));
                contacts.book_download_start = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_START));
                contacts.book_zip_complete = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ZIP_COMPLETE));
                contacts.book_refrence = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_REFRENCE));



                bookList.add(contacts);
            } while (cursor.moveToNext());

        }


        cursor.close();

        db.close();

        return bookList;
    }

    /**
     * @return Returns the book object as Book_Data, or null when none matches
     */
    public Book_Data getbook(String book_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Stays null when no row matches, and callers see that null.
        Book_Data contacts = null;
        String selectQuery = "SELECT  " +
                Book_Data.KEY_ID + "," +
                Book_Data.BOOK_ID + "," +
                Book_Data.BOOK_JSON + "," +
                Book_Data.BOOK_DOWNLOAD_PROGRESS + "," +
                Book_Data.BOOK_DOWNLOAD_START + ","+
                Book_Data.BOOK_REFRENCE + ","+
                Book_Data.BOOK_ZIP_COMPLETE +
                " FROM " + Book_Data.TABLE
                + " WHERE " + Book_Data.BOOK_ID + "=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(book_id)});
        if (cursor.moveToFirst()) {
            // Each pass makes a new object, so if several rows share the book id, the one returned
            // is the last row the cursor visits.
            do {

                contacts = new Book_Data();
                contacts._id = cursor.getInt(cursor.getColumnIndex(Book_Data.KEY_ID));
                contacts.book_ID = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ID));
                contacts.book_json = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_JSON));
                contacts.book_download_progress = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_PROGRESS));
                contacts.book_download_start = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_START));
                contacts.book_zip_complete = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ZIP_COMPLETE));
                contacts.book_refrence = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_REFRENCE));


            } while (cursor.moveToNext());

        }
        cursor.close();

        db.close();

        return contacts;
    }


    /**
     * @return Returns the book object as Book_Data, or null when none matches
     */
    public Book_Data getbookByRefrence(String book_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Book_Data contacts = null;
        // Same column list as getbook, but the filter is on BOOK_REFRENCE, so the argument is a
        // reference value, not a book id.
        String selectQuery = "SELECT  " +
                Book_Data.KEY_ID + "," +
                Book_Data.BOOK_ID + "," +
                Book_Data.BOOK_JSON + "," +
                Book_Data.BOOK_DOWNLOAD_PROGRESS + "," +
                Book_Data.BOOK_DOWNLOAD_START + ","+
                Book_Data.BOOK_REFRENCE + ","+
                Book_Data.BOOK_ZIP_COMPLETE +
                " FROM " + Book_Data.TABLE
                + " WHERE " + Book_Data.BOOK_REFRENCE + "=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(book_id)});
        if (cursor.moveToFirst()) {
            do {

                // As in getbook, duplicates collapse to the last row read, and no match returns
                // null.
                contacts = new Book_Data();
                contacts._id = cursor.getInt(cursor.getColumnIndex(Book_Data.KEY_ID));
                contacts.book_ID = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ID));
                contacts.book_json = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_JSON));
                contacts.book_download_progress = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_PROGRESS));
                contacts.book_download_start = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_DOWNLOAD_START));
                contacts.book_zip_complete = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_ZIP_COMPLETE));
                contacts.book_refrence = cursor.getString(cursor.getColumnIndex(Book_Data.BOOK_REFRENCE));


            } while (cursor.moveToNext());

        }
        cursor.close();

        db.close();

        return contacts;
    }


}
