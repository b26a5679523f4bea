package jp.dalsarex.android.app.database;

import jp.dalsarex.android.app.database.dao.MeasurementDao;

/**
 * {@link MeasurementDao} のインスタンスファクトリー。
 */
public final class DatabaseDao2Factory implements f.b.d_2<MeasurementDao> {

    private final g.a.a<AppDatabase> provider;

    public DatabaseDao2Factory(g.a.a<AppDatabase> provider) {
        this.provider = provider;
    }

    public static DatabaseDao2Factory create(g.a.a<AppDatabase> provider) {
        return new DatabaseDao2Factory(provider);
    }

    /**
     * The DAO is taken from the given database, so it is tied to that AppDatabase.
     */
    public static MeasurementDao provideInstance(AppDatabase database) {
        MeasurementDao dao = DatabaseProvider.INSTANCE.provideMeasurementDao(database);
        f.b.h_2.e(dao);
        return dao;
    }

    @Override
    public MeasurementDao get() {
        // Requests the database and DAO again on every call; this class stores neither.
        return provideInstance(provider.get());
    }
}
