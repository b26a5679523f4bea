/*
 * Builds StudyLogListViewModel instances from a caller-supplied masterUsername plus a Context and
 * four repositories held as Providers. get pulls each dependency from its provider and passes
 * them, with the username, to newPresenter, which only calls the view-model constructor. create is
 * a static shortcut for the constructor. ListPresenterFactoryImpl wraps an instance of this class
 * to serve StudyLogListViewModel.Factory.
 */
package jp.dalsarex.android.app.ui.report.log;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.StudyRecordsRepository;
import jp.dalsarex.android.app.repository.UserRecordRepository;

public final class ListPresenterFactory {
    private final Provider<Context> contextProvider;
    private final Provider<BookshelfRepository> bookshelfRepositoryProvider;
    private final Provider<UserRecordRepository> userRecordRepositoryProvider;
    private final Provider<StudyRecordsRepository> studyRecordRepositoryProvider;
    /**
     * Feeds the StudyRecordsRepository argument, the one dependency that the allocation and time
     * factories do not take.
     */
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public ListPresenterFactory(Provider<Context> contextProvider, Provider<BookshelfRepository> bookshelfRepositoryProvider, Provider<UserRecordRepository> userRecordRepositoryProvider, Provider<StudyRecordsRepository> studyRecordRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
        this.userRecordRepositoryProvider = userRecordRepositoryProvider;
        this.studyRecordRepositoryProvider = studyRecordRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static ListPresenterFactory create(Provider<Context> contextProvider, Provider<BookshelfRepository> bookshelfRepositoryProvider, Provider<UserRecordRepository> userRecordRepositoryProvider, Provider<StudyRecordsRepository> studyRecordRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new ListPresenterFactory(contextProvider, bookshelfRepositoryProvider, userRecordRepositoryProvider, studyRecordRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Needs no factory instance: all five dependencies are passed directly, in the same order as
     * the StudyLogListViewModel constructor.
     */
    public static StudyLogListViewModel newPresenter(String masterUsername, Context context, BookshelfRepository bookshelfRepository, UserRecordRepository userRecordRepository, StudyRecordsRepository studyRecordRepository, PreferencesRepository preferencesRepository) {
        return new StudyLogListViewModel(masterUsername, context, bookshelfRepository, userRecordRepository, studyRecordRepository, preferencesRepository);
    }

    /**
     * Every call asks each provider again, so whether repositories are shared between view models
     * depends on how the providers are scoped. masterUsername goes through unchecked.
     */
    public StudyLogListViewModel get(String masterUsername) {
        return newPresenter(masterUsername, contextProvider.get(), bookshelfRepositoryProvider.get(), userRecordRepositoryProvider.get(), studyRecordRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
