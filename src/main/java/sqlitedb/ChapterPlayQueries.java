/*
 * Stores per-chapter playback state in chapter_table: the owning book id, the chapter id, total
 * time, play progress, a higher progress value, a play flag and a last-played stamp. Each method
 * opens a database through DBHelper, does one operation and closes it. getContentValues and
 * insertAllChapters write many chapters in a single transaction, while the other writers change
 * one or a few columns. Updates mostly match on chapter_id, but update(Chapter_Data) matches the
 * _id row id and updateZipStatus matches book_id. Readers rebuild Chapter_Data objects from the
 * cursor. getbookByIDandChapterPlay picks a book's chapter by the lastPlayed stamp that
 * updateIsPlay sets.
 */
package sqlitedb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;

public class ChapterPlayQueries {

    private DBHelper dbHelper;

    /**
     * Constructor
     * @param context -- Caller class context
     */
    public ChapterPlayQueries(Context context) {
        dbHelper = new DBHelper(context);
    }

    /**
     * This function is used to insert a new chapter record in the chapter table.
     *
     * @param book_data -- Object with insert parameters
     * @return int -- id ref of inserted record
     */
    public synchronized int insert(Chapter_Data book_data) {
        // synchronized only locks this instance, so two insert calls on the same object take
        // turns; the other methods take no lock.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        long id = 0;
        ContentValues values = new ContentValues();
        values.put("book_id", book_data.book_id);
        values.put("chapter_id", book_data.chapter_id);
        values.put("book_chapter_total_time", book_data.book_chapter_total_time);
        values.put("book_play_progress", book_data.book_play_progress);
        values.put("book_higher_state", book_data.book_higher_progress);
        values.put("book_chapter_isplay", book_data.chapter_play);
        // An empty or null last-played value is stored as "0", so a chapter never played sorts
        // below any stamped by updateIsPlay.
        values.put("lastPlayed", TextUtils.isEmpty(book_data.book_last_played) ? "0" : book_data.book_last_played);

        id = db.insert("chapter_table", null, values);

        db.close();

        return (int) id;
    }

    public void insertAllChapters(ArrayList<Chapter_Data> chapterDataArrayList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // All inserts commit together when setTransactionSuccessful is reached; insert reports a
        // failed row by returning -1 rather than throwing, so that row is skipped while the rest
        // commit.
        db.beginTransaction();
        for (Chapter_Data chapterData : chapterDataArrayList) {
            db.insert("chapter_table", null, getContentValues(chapterData));
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Builds the same seven columns as insert, including the "0" default for lastPlayed; the
     * argument is cast, so anything other than a Chapter_Data throws ClassCastException.
     */
    public ContentValues getContentValues(Object object) {
        Chapter_Data book_data = (Chapter_Data) object;
        ContentValues values = new ContentValues();
        values.put("book_id", book_data.book_id);
        values.put("chapter_id", book_data.chapter_id);
        values.put("book_chapter_total_time", book_data.book_chapter_total_time);
        values.put("book_play_progress", book_data.book_play_progress);
        values.put("book_higher_state", book_data.book_higher_progress);
        values.put("book_chapter_isplay", book_data.chapter_play);
        values.put("lastPlayed", TextUtils.isEmpty(book_data.book_last_played) ? "0" : book_data.book_last_played);
        return values;
    }


    /**
     * This function deletes all records from the chapter table
     *
     */
    public void deleteTable() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        String deleteSQL = "delete from chapter_table";
        db.execSQL(deleteSQL);

        db.close();
    }

    /**
     * This function is used to delete a chapter record from the chapter table.
     *
     * @param id -- ref of deleting record
     */
    public void delete(int id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Matches the _id row id, so it removes at most one chapter row.
        db.delete("chapter_table", "_id"
                + "= ?", new String[]{String.valueOf(id)});


        db.close();
    }

    public void deleteId(String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Matches book_id, so every chapter row of that book is removed at once.
        db.delete("chapter_table", "book_id"
                + "= ?", new String[]{String.valueOf(id)});


        db.close();
    }

    /**
     * This function is used to update a chapter record in the chapter table.
     *
     * @param book_data-- Object with insert parameters
     */
    public void update(Chapter_Data book_data) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // This update matches on _id, so the object must carry a row id read from the table;
        // lastPlayed is not put and keeps its stored value.
        values.put("book_id", book_data.book_id);
        values.put("chapter_id", book_data.chapter_id);
        values.put("book_play_progress", book_data.book_play_progress);
        values.put("book_higher_state", book_data.book_higher_progress);
        values.put("book_chapter_total_time", book_data.book_chapter_total_time);
        values.put("book_chapter_isplay", book_data.chapter_play);

        db.update("chapter_table", values, "_id"
                + "= ?", new String[]{String.valueOf(book_data._id)});

        db.close();
    }

    /**
     * This function is used to update the play progress of a chapter record.
     *
     * @param book_id  --key of corresponding record
     * @param progress --updating value
     */
    public void update(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Despite the parameter name, rows are matched on chapter_id, and only book_play_progress
        // changes.
        values.put("book_play_progress", progress);

        db.update("chapter_table", values, "chapter_id"
                + "= ?", new String[]{book_id});


        db.close();
    }

    public void updateChapterBothProgress(String book_id, String higher, String progress, String chapTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Sets progress, higher state and total time together on the chapter_id match, so all
        // three change in one update.
        values.put("book_play_progress", progress);
        values.put("book_higher_state", higher);
        values.put("book_chapter_total_time", chapTime);

        db.update("chapter_table", values, "chapter_id"
                + "= ?", new String[]{book_id});


        db.close();
    }

    public void updateChapterPlayProgress(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Same effect as update(String, String): play progress only, matched on chapter_id.
        values.put("book_play_progress", progress);

        db.update("chapter_table", values, "chapter_id"
                + "= ?", new String[]{book_id});


        db.close();
    }
    public void updateChapterHigherProgress(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Writes only book_higher_state, leaving play progress and total time as they were.
        values.put("book_higher_state", progress);

        db.update("chapter_table", values, "chapter_id"
                + "= ?", new String[]{book_id});


        db.close();
    }

    /**
     * This function is used to update the play state of a chapter record and stamp its last played time.
     *
     * @param book_id  --key of corresponding record
     */
    public void updateIsPlay(String book_id, String status) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("book_chapter_isplay", status);
        // Stores whole seconds, not milliseconds: 12,345 ms becomes 12. getbookByIDandChapterPlay
        // ranks chapters by this value.
        values.put("lastPlayed", System.currentTimeMillis() / 1000);

        db.update("chapter_table", values, "chapter_id"
                + "= ?", new String[]{book_id});


        db.close();
    }

    /**
     * This function is used to update the play progress of all chapters of a book.
     *
     * @param book_id  --key of corresponding record
     * @param progress --updating value
     */
    public void updateZipStatus(String book_id, String progress) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Matches on book_id, so every chapter of the book gets the same play progress value.
        values.put("book_play_progress", progress);

        db.update("chapter_table", values, "book_id"
                + "= ?", new String[]{book_id});


        db.close();
    }


    /**
     * @return Returns the list of chapters as List<Chapter_Data>
     */
    public ArrayList<Chapter_Data> getbookList() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();


        ArrayList<Chapter_Data> bookList = new ArrayList<>();
        // Each column read below must be selected here, or getColumnIndex returns -1 for it.
        String selectQuery = "SELECT  " +
                "_id" + "," +
                "book_id" + "," +
                "book_play_progress" + "," +
                "book_chapter_total_time" + "," +
                "book_higher_state" + "," +
                "book_chapter_isplay" + ","+
                "lastPlayed" + ","+
                "chapter_id" +
                " FROM " + "chapter_table";
        Cursor cursor = db.rawQuery(selectQuery, null);
        // An empty table gives an empty list, never null.
        if (cursor.moveToFirst()) {
            do {
                Chapter_Data contacts = new Chapter_Data();
                contacts.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                contacts.setBook_id(cursor.getString(cursor.getColumnIndex("book_id")));
                contacts.setBook_chapter_total_time(cursor.getString(cursor.getColumnIndex("book_chapter_total_time")));
                contacts.setBook_play_progress(cursor.getString(cursor.getColumnIndex("book_play_progress")));
                contacts.setBook_higher_progress(cursor.getString(cursor.getColumnIndex("book_higher_state")));
                contacts.setChapter_id(cursor.getString(cursor.getColumnIndex("chapter_id")));
                contacts.setChapter_play(cursor.getString(cursor.getColumnIndex("book_chapter_isplay")));
                contacts.setBook_last_played(cursor.getString(cursor.getColumnIndex("lastPlayed")));


                bookList.add(contacts);
            } while (cursor.moveToNext());

        }

        cursor.close();

        db.close();

        return bookList;
    }

    /**
     * @return Returns the most recently played chapter of the book as Chapter_Data, or null
     */
    public Chapter_Data getbookByIDandChapterPlay(String book_id, String state) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Chapter_Data contacts = null;
        // Rows of the book are sorted by lastPlayed, largest first, and cut to one, so the result
        // is the chapter with the greatest stamp.
        String selectQuery = "SELECT  " +
                "_id" + "," +
                "book_id" + "," +
                "chapter_id" + "," +
                "book_chapter_total_time" + "," +
                "book_play_progress" + "," +
                "book_chapter_isplay" + ","+
                "lastPlayed" + ","+
                "book_higher_state" +
                " FROM " + "chapter_table"
                + " WHERE " + "book_id" + "=? "
                + "ORDER BY "+"lastPlayed" + " DESC LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(book_id)});
        // LIMIT 1 means this loop runs at most once; with no chapters for the book, null is
        // returned.
        if (cursor.moveToFirst()) {
            do {

                contacts = new Chapter_Data();
                contacts.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                contacts.setBook_id(cursor.getString(cursor.getColumnIndex("book_id")));
                contacts.setBook_chapter_total_time(cursor.getString(cursor.getColumnIndex("book_chapter_total_time")));
                contacts.setBook_play_progress(cursor.getString(cursor.getColumnIndex("book_play_progress")));
                contacts.setBook_higher_progress(cursor.getString(cursor.getColumnIndex("book_higher_state")));
                contacts.setChapter_id(cursor.getString(cursor.getColumnIndex("chapter_id")));
                contacts.setChapter_play(cursor.getString(cursor.getColumnIndex("book_chapter_isplay")));
                contacts.setBook_last_played(cursor.getString(cursor.getColumnIndex("lastPlayed")));


            } while (cursor.moveToNext());

        }
        cursor.close();

        db.close();

        return contacts;
    }

    /**
     * @return Returns the list of chapters of the book as List<Chapter_Data>
     */
    public ArrayList<Chapter_Data> getbookByID(String book_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        ArrayList<Chapter_Data> bookList = new ArrayList<>();
        // Returns every chapter row of the book in the order the database yields them; no ORDER BY
        // is applied.
        String selectQuery = "SELECT  " +
                "_id" + "," +
                "book_id" + "," +
                "chapter_id" + "," +
                "book_chapter_total_time" + "," +
                "book_play_progress" + "," +
                "book_chapter_isplay" + ","+
                "lastPlayed" + ","+
        "book_higher_state" +
                " FROM " + "chapter_table"
                + " WHERE " + "book_id" + "=?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(book_id)});
        if (cursor.moveToFirst()) {
            do {

                Chapter_Data contacts = new Chapter_Data();
                contacts.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                contacts.setBook_id(cursor.getString(cursor.getColumnIndex("book_id")));
                contacts.setBook_chapter_total_time(cursor.getString(cursor.getColumnIndex("book_chapter_total_time")));
                contacts.setBook_play_progress(cursor.getString(cursor.getColumnIndex("book_play_progress")));
                contacts.setBook_higher_progress(cursor.getString(cursor.getColumnIndex("book_higher_state")));
                contacts.setChapter_id(cursor.getString(cursor.getColumnIndex("chapter_id")));
                contacts.setChapter_play(cursor.getString(cursor.getColumnIndex("book_chapter_isplay")));
                contacts.setBook_last_played(cursor.getString(cursor.getColumnIndex("lastPlayed")));


                bookList.add(contacts);
            } while (cursor.moveToNext());

        }


        cursor.close();

        db.close();

        return bookList;
    }

    /**
     * @return Returns the chapter object as Chapter_Data, or null when none matches
     */
    public Chapter_Data getchapter(String book_id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Chapter_Data contacts = null;
        String selectQuery = "SELECT  " +
                "_id" + "," +
                "book_id" + "," +
                "chapter_id" + "," +
                "book_chapter_total_time" + "," +
                "book_play_progress" + "," +
                "book_chapter_isplay" + ","+
                "lastPlayed" + ","+
        "book_higher_state" +
                " FROM " + "chapter_table"
                + " WHERE " + "chapter_id" + "=?";
        // The argument is matched against chapter_id, not book_id.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(book_id)});
        if (cursor.moveToFirst()) {
            do {

                // If several rows share the chapter id, each pass replaces the object, so the last
                // row read is returned; no match leaves null.
                contacts = new Chapter_Data();
                contacts.set_id(cursor.getInt(cursor.getColumnIndex("_id")));
                contacts.setBook_id(cursor.getString(cursor.getColumnIndex("book_id")));
                contacts.setBook_chapter_total_time(cursor.getString(cursor.getColumnIndex("book_chapter_total_time")));
                contacts.setBook_play_progress(cursor.getString(cursor.getColumnIndex("book_play_progress")));
                contacts.setBook_higher_progress(cursor.getString(cursor.getColumnIndex("book_higher_state")));
                contacts.setChapter_id(cursor.getString(cursor.getColumnIndex("chapter_id")));
                contacts.setChapter_play(cursor.getString(cursor.getColumnIndex("book_chapter_isplay")));
                contacts.setBook_last_played(cursor.getString(cursor.getColumnIndex("lastPlayed")));


            } while (cursor.moveToNext());

        }
        cursor.close();

        db.close();

        return contacts;
    }
}
