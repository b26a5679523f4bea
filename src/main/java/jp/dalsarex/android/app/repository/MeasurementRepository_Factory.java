package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.database.dao.BookshelfDao;
import jp.dalsarex.android.app.database.dao.MeasurementDao;

/**
 * Pairs the measurement DAO with the bookshelf DAO. Both are fetched at get() time, and each call
 * creates a separate MeasurementRepository.
 */
public final class MeasurementRepository_Factory implements Factory<MeasurementRepository> {
    private final Provider<MeasurementDao> databaseProvider;

    private final Provider<BookshelfDao> storeProvider;

    public MeasurementRepository_Factory(Provider<MeasurementDao> databaseProvider, Provider<BookshelfDao> storeProvider) {
        this.databaseProvider = databaseProvider;
        this.storeProvider = storeProvider;
    }

    public static MeasurementRepository_Factory create(Provider<MeasurementDao> databaseProvider, Provider<BookshelfDao> storeProvider) {
        return new MeasurementRepository_Factory(databaseProvider, storeProvider);
    }

    public static MeasurementRepository newInstance(MeasurementDao databaseApi, BookshelfDao storeApi) {
        return new MeasurementRepository(databaseApi, storeApi);
    }

    @Override
    public MeasurementRepository get() {
        // MeasurementDao is obtained before BookshelfDao, matching the MeasurementRepository
        // parameter order.
        return newInstance(databaseProvider.get(), storeProvider.get());
    }
}
