/*
 * Turns a provided AppDatabase into a MeasurementDao via DatabaseProvider, so Dagger can inject
 * the DAO; a null DAO is rejected with a NullPointerException.
 */
package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.MeasurementDao;

/**
 * {@link MeasurementDao} のインスタンスファクトリー。
 */
public final class MeasurementDaoFactory implements dagger.internal.Factory<MeasurementDao> {

    /**
     * A provider and not the database itself, so the database is only resolved when get() is
     * called.
     */
    private final javax.inject.Provider<AppDatabase> provider;

    public MeasurementDaoFactory(javax.inject.Provider<AppDatabase> provider) {
        this.provider = provider;
    }

    public static MeasurementDaoFactory create(javax.inject.Provider<AppDatabase> provider) {
        return new MeasurementDaoFactory(provider);
    }

    public static MeasurementDao provideInstance(AppDatabase database) {
        MeasurementDao dao = DatabaseProvider.INSTANCE.provideMeasurementDao(database);
        dagger.internal.Preconditions.checkNotNullFromProvides(dao);
        return dao;
    }

    @Override
    public MeasurementDao get() {
        return provideInstance(provider.get());
    }
}
