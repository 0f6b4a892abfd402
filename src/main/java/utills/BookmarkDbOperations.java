/*
 * Wraps the BookmarkDao of the application's shared DaoSession, so every method needs the
 * RalrovelApp instance after its onCreate has run.
 */
package utills;

import java.util.List;

import model.Bookmark;
import model.BookmarkDao;
import settingstructure.RalrovelApp;

/**
 * Bookmark rows in the local greenDAO table.
 */
public class BookmarkDbOperations {

    private static BookmarkDao getDao(RalrovelApp app) {
        return app.getDaoSession().getBookmarkDao();
    }

    public static void addBookmarksInDb(RalrovelApp app, List<Bookmark> bookmarks) {
        // Inserts each bookmark, replacing any row with the same key, all in one transaction.
        getDao(app).insertOrReplaceInTx(bookmarks);
    }

    public static void updateBookmarksInDb(RalrovelApp app, List<Bookmark> bookmarks) {
        // Changes existing rows matched by key, in one transaction.
        getDao(app).updateInTx(bookmarks);
    }

    public static List<Bookmark> getBookmarksList(RalrovelApp app, String chapterId) {
        return getDao(app).queryBuilder().where(BookmarkDao.Properties.ChapterId.eq(chapterId)).list();
    }

    public static List<Bookmark> getAllBookmarksList(RalrovelApp app) {
        return getDao(app).loadAll();
    }

    public static void deleteBookmarks(RalrovelApp app) {
        // Empties the whole bookmark table, not just one chapter's rows.
        getDao(app).deleteAll();
    }
}
