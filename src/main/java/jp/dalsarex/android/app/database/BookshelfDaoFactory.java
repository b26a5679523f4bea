/*
 * Gives Dagger a BookshelfDao by resolving the AppDatabase from the provider and asking
 * DatabaseProvider for that database's DAO.
 */
package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.BookshelfDao;

/**
 * {@link BookshelfDao} のインスタンスファクトリー。
 */
public final class BookshelfDaoFactory implements dagger.internal.Factory<BookshelfDao> {

    /**
     * Depends on the database, so the database is resolved before any DAO can be returned.
     */
    private final javax.inject.Provider<AppDatabase> provider;

    public BookshelfDaoFactory(javax.inject.Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static BookshelfDaoFactory create(javax.inject.Provider<AppDatabase> provider) {
        return new BookshelfDaoFactory(provider);
    }

    public static BookshelfDao provideInstance(AppDatabase database) {
        BookshelfDao dao = DatabaseProvider.INSTANCE.provideBookshelfDao(database);
        // Null from DatabaseProvider throws a NullPointerException here.
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public BookshelfDao get() {
        return provideInstance(provider.get());
    }
}
