/*
 * Supplies OfflineStudyRecordRepository to Dagger from two providers, one for a StudyRecordApi and
 * one for a ListEntryDao. The constructor and create() just store them without calling either, and
 * get() resolves both and passes them to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.StudyRecordApi;
import jp.dalsarex.android.app.database.dao.ListEntryDao;

/**
 * Takes the same StudyRecordApi and ListEntryDao types as StudyRecordsRepository_Factory, but builds an
 * OfflineStudyRecordRepository. Both are fetched per get(), API first.
 */
public final class OfflineStudyRecordRepository_Factory implements Factory<OfflineStudyRecordRepository> {
    private final Provider<StudyRecordApi> serviceProvider;

    private final Provider<ListEntryDao> daoProvider;

    public OfflineStudyRecordRepository_Factory(Provider<StudyRecordApi> serviceProvider, Provider<ListEntryDao> daoProvider) {
        this.serviceProvider = serviceProvider;
        this.daoProvider = daoProvider;
    }

    public static OfflineStudyRecordRepository_Factory create(Provider<StudyRecordApi> serviceProvider, Provider<ListEntryDao> daoProvider) {
        return new OfflineStudyRecordRepository_Factory(serviceProvider, daoProvider);
    }

    /**
     * Usable without any provider. The StudyRecordApi argument must come before the ListEntryDao
     * to match the repository constructor, and the distinct types make a swap a compile error.
     */
    public static OfflineStudyRecordRepository newInstance(StudyRecordApi service, ListEntryDao dao) {
        return new OfflineStudyRecordRepository(service, dao);
    }

    @Override
    public OfflineStudyRecordRepository get() {
        return newInstance(serviceProvider.get(), daoProvider.get());
    }
}
