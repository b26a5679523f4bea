/*
 * Supplies a ListEntryDao for injection, obtained from DatabaseProvider with an AppDatabase
 * resolved through the provider each time get() runs.
 */
package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.ListEntryDao;

/**
 * {@link ListEntryDao} のインスタンスファクトリー。
 */
public final class ListEntryDaoFactory implements dagger.internal.Factory<ListEntryDao> {

    private final javax.inject.Provider<AppDatabase> provider;

    public ListEntryDaoFactory(javax.inject.Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static ListEntryDaoFactory create(javax.inject.Provider<AppDatabase> provider) {
        return new ListEntryDaoFactory(provider);
    }

    /**
     * Static entry point for callers that already hold the database; no factory or provider is
     * needed.
     */
    public static ListEntryDao provideInstance(AppDatabase database) {
        ListEntryDao dao = DatabaseProvider.INSTANCE.provideListEntryDao(database);
        // Throws a NullPointerException if no DAO is returned.
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public ListEntryDao get() {
        return provideInstance(provider.get());
    }
}
