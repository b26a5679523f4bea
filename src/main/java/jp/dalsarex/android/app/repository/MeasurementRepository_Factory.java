/*
 * Dagger factory for MeasurementRepository, which needs two DAOs: a MeasurementDao and a
 * BookshelfDao. Both providers are stored at construction and resolved on each get(), and
 * newInstance passes the two DAOs to the repository constructor in that order.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.database.dao.BookshelfDao;
import jp.dalsarex.android.app.database.dao.MeasurementDao;

public final class MeasurementRepository_Factory implements Factory<MeasurementRepository> {
    private final Provider<MeasurementDao> measurementDaoProvider;

    /**
     * Despite its name, this provider yields a BookshelfDao, which the repository receives as its
     * second argument.
     */
    private final Provider<BookshelfDao> materialDaoProvider;

    public MeasurementRepository_Factory(Provider<MeasurementDao> measurementDaoProvider, Provider<BookshelfDao> materialDaoProvider) {
        this.measurementDaoProvider = measurementDaoProvider;
        this.materialDaoProvider = materialDaoProvider;
    }

    public static MeasurementRepository_Factory create(Provider<MeasurementDao> measurementDaoProvider, Provider<BookshelfDao> materialDaoProvider) {
        return new MeasurementRepository_Factory(measurementDaoProvider, materialDaoProvider);
    }

    public static MeasurementRepository newInstance(MeasurementDao measurementDao, BookshelfDao materialDao) {
        return new MeasurementRepository(measurementDao, materialDao);
    }

    @Override
    public MeasurementRepository get() {
        return newInstance(measurementDaoProvider.get(), materialDaoProvider.get());
    }
}
