/*
 * Creates and versions the SQLite file ralrovel.db through SQLiteOpenHelper: Android calls
 * onCreate the first time the database is opened and onUpgrade when DATABASE_VERSION is higher
 * than the stored version. The download table's name and columns come from Book_Data constants,
 * while chapter_table's columns are written out here. Every column but the ids and lastPlayed is
 * TEXT.
 */
package sqlitedb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app database holding download_table (Book_Data) and chapter_table (Chapter_Data).
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes the next open run onUpgrade, which deletes every stored row in
     * both tables.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "ralrovel.db";

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + Book_Data.TABLE + " ("
                + Book_Data.KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Book_Data.BOOK_ID + " TEXT, "
                + Book_Data.BOOK_JSON + " TEXT, "
                + Book_Data.BOOK_DOWNLOAD_PROGRESS + " TEXT, "
                + Book_Data.BOOK_DOWNLOAD_START + " TEXT, "
                + Book_Data.BOOK_ZIP_COMPLETE + " TEXT, "
                + Book_Data.BOOK_REFRENCE + " TEXT)");
        // lastPlayed holds epoch seconds; INTEGER makes "ORDER BY lastPlayed" numeric.
        db.execSQL("CREATE TABLE chapter_table ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "book_id TEXT, "
                + "chapter_id TEXT, "
                + "book_chapter_total_time TEXT, "
                + "book_play_progress TEXT, "
                + "book_higher_state TEXT, "
                + "book_chapter_isplay TEXT, "
                + "lastPlayed INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops both tables and rebuilds them empty, so no data survives a version
        // change; onCreate must run after the drops.
        db.execSQL("DROP TABLE IF EXISTS " + Book_Data.TABLE);
        db.execSQL("DROP TABLE IF EXISTS chapter_table");
        onCreate(db);
    }
}
