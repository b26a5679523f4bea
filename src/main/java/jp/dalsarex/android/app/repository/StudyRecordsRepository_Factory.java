package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.QuizApi;
import jp.dalsarex.android.app.api.StudyRecordApi;
import jp.dalsarex.android.app.database.dao.ListEntryDao;

/**
 * Builds StudyRecordsRepository from two APIs and a ListEntryDao. Nothing is resolved at
 * construction.
 */
public final class StudyRecordsRepository_Factory implements Factory<StudyRecordsRepository> {
    private final Provider<StudyRecordApi> sessionProvider;

    private final Provider<QuizApi> statsProvider;

    private final Provider<ListEntryDao> storeProvider;

    public StudyRecordsRepository_Factory(Provider<StudyRecordApi> sessionProvider, Provider<QuizApi> statsProvider, Provider<ListEntryDao> storeProvider) {
        this.sessionProvider = sessionProvider;
        this.statsProvider = statsProvider;
        this.storeProvider = storeProvider;
    }

    public static StudyRecordsRepository_Factory create(Provider<StudyRecordApi> sessionProvider, Provider<QuizApi> statsProvider, Provider<ListEntryDao> storeProvider) {
        return new StudyRecordsRepository_Factory(sessionProvider, statsProvider, storeProvider);
    }

    public static StudyRecordsRepository newInstance(StudyRecordApi sessionApi, QuizApi statsApi, ListEntryDao storeApi) {
        return new StudyRecordsRepository(sessionApi, statsApi, storeApi);
    }

    @Override
    public StudyRecordsRepository get() {
        // Providers run in StudyRecordApi, QuizApi, ListEntryDao order, and each get() produces a
        // new, unshared repository.
        return newInstance(sessionProvider.get(), statsProvider.get(), storeProvider.get());
    }
}
