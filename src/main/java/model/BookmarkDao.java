/*
 * Maps Bookmark entities to the SQLite table "Bookmark" for greenDAO's AbstractDao, which calls
 * these hooks while inserting, loading and updating rows. Properties gives each column an ordinal.
 * createTable declares the columns in that ordinal order, bindValues binds each at its ordinal
 * plus one, and readEntity reads each at the cursor offset plus its ordinal, so all of them must
 * change together. On insert, a null id lets the AUTOINCREMENT key be assigned, and
 * updateKeyAfterInsert then copies the new row id back into the entity.
 */
package model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Bookmark".
*/
public class BookmarkDao extends AbstractDao<Bookmark, Long> {

    /**
     * Table name, which createTable and dropTable also spell out as a quoted literal.
     */
    public static final String TABLENAME = "Bookmark";

    /**
     * Properties of entity Bookmark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the ordinal, so the cursor column is offset + ordinal and the bind
         * index is ordinal + 1. Only Id is flagged as the primary key, and it maps to the _id
         * column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookmarkTime = new Property(1, int.class, "bookmarkTime", false, "bookmark_time");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "chapter_id");
        public final static Property BookId = new Property(3, String.class, "bookId", false, "book_id");
        public final static Property Description = new Property(4, String.class, "description", false, "description");
        public final static Property ChapterNameDisplay = new Property(5, String.class, "chapterNameDisplay", false, "chapter_name");
        public final static Property Chapter_name_ar = new Property(6, String.class, "chapter_name_ar", false, "chapter_name_ar");
        public final static Property DateTimeDisplay = new Property(7, String.class, "dateTimeDisplay", false, "date_time");
        public final static Property Is_streaming = new Property(8, boolean.class, "is_streaming", false, "is_streaming");
        public final static Property IsSynDoneWithServer = new Property(9, boolean.class, "isSynDoneWithServer", false, "isSynDoneWithServer");
        public final static Property BookNameEn = new Property(10, String.class, "bookNameEn", false, "book_name_en");
        public final static Property BookNameAr = new Property(11, String.class, "bookNameAr", false, "book_name_ar");
        /**
         * This column name must match the literal in createTable exactly, including its upper
         * case, for queries built from this property to address the right column.
         */
        public final static Property CoverImageUrl = new Property(12, String.class, "coverImageUrl", false, "COVER_IMAGE_URL");
    }


    public BookmarkDao(DaoConfig config) {
        super(config);
    }
    
    public BookmarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primitive fields, bookmark_time and the two flags, get NOT NULL columns, while every
        // TEXT column accepts NULL, which matches the null handling in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"Bookmark\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"bookmark_time\" INTEGER NOT NULL ," + // 1: bookmarkTime
                "\"chapter_id\" TEXT," + // 2: chapterId
                "\"book_id\" TEXT," + // 3: bookId
                "\"description\" TEXT," + // 4: description
                "\"chapter_name\" TEXT," + // 5: chapterNameDisplay
                "\"chapter_name_ar\" TEXT," + // 6: chapter_name_ar
                "\"date_time\" TEXT," + // 7: dateTimeDisplay
                "\"is_streaming\" INTEGER NOT NULL ," + // 8: is_streaming
                "\"isSynDoneWithServer\" INTEGER NOT NULL ," + // 9: isSynDoneWithServer
                "\"book_name_en\" TEXT," + // 10: bookNameEn
                "\"book_name_ar\" TEXT," + // 11: bookNameAr
                "\"COVER_IMAGE_URL\" TEXT);"); // 12: coverImageUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL raise an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Bookmark\"";
        db.execSQL(sql);
    }

    /**
     * Used for statements run through greenDAO's Database wrapper. The SQLiteStatement overload
     * below binds the same values and must be kept identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Bookmark entity) {
        // Clearing first matters when a statement is reused. A null field is simply not bound, and
        // without the clear it would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, so on insert the AUTOINCREMENT column assigns the
        // next key; a non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookmarkTime());
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(4, bookId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String chapterNameDisplay = entity.getChapterNameDisplay();
        if (chapterNameDisplay != null) {
            stmt.bindString(6, chapterNameDisplay);
        }
 
        String chapter_name_ar = entity.getChapter_name_ar();
        if (chapter_name_ar != null) {
            stmt.bindString(7, chapter_name_ar);
        }
 
        String dateTimeDisplay = entity.getDateTimeDisplay();
        if (dateTimeDisplay != null) {
            stmt.bindString(8, dateTimeDisplay);
        }
        // Booleans are stored as 1 or 0, and readEntity turns any non-zero value back into true.
        stmt.bindLong(9, entity.getIs_streaming() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSynDoneWithServer() ? 1L: 0L);
 
        String bookNameEn = entity.getBookNameEn();
        if (bookNameEn != null) {
            stmt.bindString(11, bookNameEn);
        }
 
        String bookNameAr = entity.getBookNameAr();
        if (bookNameAr != null) {
            stmt.bindString(12, bookNameAr);
        }
 
        String coverImageUrl = entity.getCoverImageUrl();
        if (coverImageUrl != null) {
            // For example, coverImageUrl has ordinal 12, so it binds at parameter 13.
            stmt.bindString(13, coverImageUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Bookmark entity) {
        // Binds the same thirteen parameters as the overload above, for plain Android
        // SQLiteStatement objects.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getBookmarkTime());
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(4, bookId);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        String chapterNameDisplay = entity.getChapterNameDisplay();
        if (chapterNameDisplay != null) {
            stmt.bindString(6, chapterNameDisplay);
        }
 
        String chapter_name_ar = entity.getChapter_name_ar();
        if (chapter_name_ar != null) {
            stmt.bindString(7, chapter_name_ar);
        }
 
        String dateTimeDisplay = entity.getDateTimeDisplay();
        if (dateTimeDisplay != null) {
            stmt.bindString(8, dateTimeDisplay);
        }
        stmt.bindLong(9, entity.getIs_streaming() ? 1L: 0L);
        stmt.bindLong(10, entity.getIsSynDoneWithServer() ? 1L: 0L);
 
        String bookNameEn = entity.getBookNameEn();
        if (bookNameEn != null) {
            stmt.bindString(11, bookNameEn);
        }
 
        String bookNameAr = entity.getBookNameAr();
        if (bookNameAr != null) {
            stmt.bindString(12, bookNameAr);
        }
 
        String coverImageUrl = entity.getCoverImageUrl();
        if (coverImageUrl != null) {
            stmt.bindString(13, coverImageUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column at offset, and a NULL there yields null rather than
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Bookmark readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row; with offset 5, for
        // example, coverImageUrl (ordinal 12) is read from column 17. TEXT columns go through
        // isNull so that SQL NULL becomes Java null, while bookmark_time is read directly with
        // getInt.
        Bookmark entity = new Bookmark( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // bookmarkTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bookId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chapterNameDisplay
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapter_name_ar
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // dateTimeDisplay
            cursor.getShort(offset + 8) != 0, // is_streaming
            cursor.getShort(offset + 9) != 0, // isSynDoneWithServer
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bookNameEn
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // bookNameAr
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // coverImageUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Bookmark entity, int offset) {
        // Overwrites every field of an existing instance in place, in the same column order as the
        // constructor-based readEntity above, so the two must be kept in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookmarkTime(cursor.getInt(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBookId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChapterNameDisplay(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChapter_name_ar(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDateTimeDisplay(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // getShort(...) != 0 turns the stored 1 or 0 back into a boolean.
        entity.setIs_streaming(cursor.getShort(offset + 8) != 0);
        entity.setIsSynDoneWithServer(cursor.getShort(offset + 9) != 0);
        entity.setBookNameEn(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBookNameAr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCoverImageUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Bookmark entity, long rowId) {
        // Copies the row id that SQLite assigned on insert into the entity, so later updates and
        // deletes can find the row by this key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Bookmark entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override  
    public boolean hasKey(Bookmark entity) {
        // An entity counts as keyed once its id is set, either by the caller or by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports that Bookmark instances are mutable, so greenDAO may write values into an
        // existing instance, as the in-place readEntity does.
        return true;
    }
    
}
