/*
 * Supplies StudyRecordsRepository to Dagger from three providers: a StudyRecordApi, a QuizApi and
 * a ListEntryDao. The constructor and create() keep the providers as they are. get() resolves each
 * one once and passes the results to newInstance, which is the only place in this file where the
 * repository constructor is called.
 */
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
    private final Provider<StudyRecordApi> recordsServiceProvider;

    private final Provider<QuizApi> quizServiceProvider;

    /**
     * The only local-storage dependency; the other two providers supply API objects.
     */
    private final Provider<ListEntryDao> daoProvider;

    public StudyRecordsRepository_Factory(Provider<StudyRecordApi> recordsServiceProvider, Provider<QuizApi> quizServiceProvider, Provider<ListEntryDao> daoProvider) {
        this.recordsServiceProvider = recordsServiceProvider;
        this.quizServiceProvider = quizServiceProvider;
        this.daoProvider = daoProvider;
    }

    public static StudyRecordsRepository_Factory create(Provider<StudyRecordApi> recordsServiceProvider, Provider<QuizApi> quizServiceProvider, Provider<ListEntryDao> daoProvider) {
        return new StudyRecordsRepository_Factory(recordsServiceProvider, quizServiceProvider, daoProvider);
    }

    /**
     * Parameter order is StudyRecordApi, QuizApi, ListEntryDao. All three types differ, so passing
     * them in another order fails to compile instead of miswiring the repository.
     */
    public static StudyRecordsRepository newInstance(StudyRecordApi recordsService, QuizApi quizService, ListEntryDao dao) {
        return new StudyRecordsRepository(recordsService, quizService, dao);
    }

    @Override
    public StudyRecordsRepository get() {
        // Providers run in StudyRecordApi, QuizApi, ListEntryDao order, and each get() produces a
        // new, unshared repository.
        return newInstance(recordsServiceProvider.get(), quizServiceProvider.get(), daoProvider.get());
    }
}
