/*
 * Provides the TimelineDao for injection by passing a provider-resolved AppDatabase to
 * DatabaseProvider.provideTimelineDao.
 */
package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.TimelineDao;

/**
 * {@link TimelineDao} のインスタンスファクトリー。
 */
public final class TimelineDaoFactory implements dagger.internal.Factory<TimelineDao> {

    private final javax.inject.Provider<AppDatabase> provider;

    public TimelineDaoFactory(javax.inject.Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static TimelineDaoFactory create(javax.inject.Provider<AppDatabase> provider) {
        return new TimelineDaoFactory(provider);
    }

    /**
     * Callable directly with a database in hand, skipping the provider.
     */
    public static TimelineDao provideInstance(AppDatabase database) {
        TimelineDao dao = DatabaseProvider.INSTANCE.provideTimelineDao(database);
        // Dagger's null guard: a null DAO throws a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public TimelineDao get() {
        // Each call runs the lookup again; no DAO is cached here.
        return provideInstance(provider.get());
    }
}
