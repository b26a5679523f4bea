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
    private final Provider<StudyRecordApi> sessionProvider;

    private final Provider<ListEntryDao> storeProvider;

    public OfflineStudyRecordRepository_Factory(Provider<StudyRecordApi> sessionProvider, Provider<ListEntryDao> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
    }

    public static OfflineStudyRecordRepository_Factory create(Provider<StudyRecordApi> sessionProvider, Provider<ListEntryDao> storeProvider) {
        return new OfflineStudyRecordRepository_Factory(sessionProvider, storeProvider);
    }

    public static OfflineStudyRecordRepository newInstance(StudyRecordApi sessionApi, ListEntryDao storeApi) {
        return new OfflineStudyRecordRepository(sessionApi, storeApi);
    }

    @Override
    public OfflineStudyRecordRepository get() {
        return newInstance(sessionProvider.get(), storeProvider.get());
    }
}
