package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.database.dao.BookshelfDao;
import jp.dalsarex.android.app.database.dao.MeasurementDao;

/**
 * Pairs the measurement DAO with the bookshelf DAO. Both are fetched at get() time, and each call
 * creates a separate MeasurementRepository.
 */
public final class LocalStoreFactory implements Factory<MeasurementRepository> {
    private final Provider<MeasurementDao> databaseProvider;

    private final Provider<BookshelfDao> storeProvider;

    public LocalStoreFactory(Provider<MeasurementDao> databaseProvider, Provider<BookshelfDao> storeProvider) {
        this.databaseProvider = databaseProvider;
        this.storeProvider = storeProvider;
    }

    public static LocalStoreFactory create(Provider<MeasurementDao> databaseProvider, Provider<BookshelfDao> storeProvider) {
        return new LocalStoreFactory(databaseProvider, storeProvider);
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
