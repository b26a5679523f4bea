package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.BookshelfDao;

/**
 * {@link BookshelfDao} のインスタンスファクトリー。
 */
public final class DatabaseDaoFactory implements f.b.d_2<BookshelfDao> {

    private final g.a.a<AppDatabase> provider;

    public DatabaseDaoFactory(g.a.a<AppDatabase> provider) {
        this.provider = provider;
    }

    public static DatabaseDaoFactory create(g.a.a<AppDatabase> provider) {
        return new DatabaseDaoFactory(provider);
    }

    /**
     * The DAO comes from the given database, so it belongs to whichever AppDatabase is passed.
     */
    public static BookshelfDao provideInstance(AppDatabase database) {
        BookshelfDao dao = DatabaseProvider.INSTANCE.provideBookshelfDao(database);
        f.b.h_2.e(dao);
        return dao;
    }

    @Override
    public BookshelfDao get() {
        // A DAO is requested again on every call; nothing is cached in this class.
        return provideInstance(provider.get());
    }
}
