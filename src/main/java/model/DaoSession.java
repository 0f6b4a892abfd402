/*
 * Builds and holds the greenDAO data access object for bookmarks, with one database and one
 * identity scope type for the whole session.
 */
package model;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding the DAO of each entity: Bookmark.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookmarkDaoConfig;

    private final BookmarkDao bookmarkDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config from the shared map is cloned, so this session's identity scope never touches
        // another session's cache.
        bookmarkDaoConfig = daoConfigMap.get(BookmarkDao.class).clone();
        bookmarkDaoConfig.initIdentityScope(type);

        bookmarkDao = new BookmarkDao(bookmarkDaoConfig, this);

        registerDao(Bookmark.class, bookmarkDao);
    }

    public void clear() {
        // Drops the cached bookmark entities, so later loads read fresh rows from the database.
        bookmarkDaoConfig.clearIdentityScope();
    }

    public BookmarkDao getBookmarkDao() {
        return bookmarkDao;
    }

}
