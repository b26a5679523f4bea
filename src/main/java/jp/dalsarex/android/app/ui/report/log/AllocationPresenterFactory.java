/*
 * Builds StudyLogAllocationViewModel instances that combine a caller-supplied masterUsername with
 * a Context and three repositories held as Providers. get pulls each dependency from its provider
 * and passes them, with the username, to newPresenter, which only calls the view-model
 * constructor. create is a static shortcut for the constructor. AllocationPresenterFactoryImpl
 * wraps an instance of this class to serve StudyLogAllocationViewModel.Factory.
 */
package jp.dalsarex.android.app.ui.report.log;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.UserRecordRepository;

public final class AllocationPresenterFactory {
    private final Provider<Context> contextProvider;
    private final Provider<BookshelfRepository> bookshelfRepositoryProvider;
    private final Provider<UserRecordRepository> userRecordRepositoryProvider;
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public AllocationPresenterFactory(Provider<Context> contextProvider, Provider<BookshelfRepository> bookshelfRepositoryProvider, Provider<UserRecordRepository> userRecordRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.bookshelfRepositoryProvider = bookshelfRepositoryProvider;
        this.userRecordRepositoryProvider = userRecordRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    public static AllocationPresenterFactory create(Provider<Context> contextProvider, Provider<BookshelfRepository> bookshelfRepositoryProvider, Provider<UserRecordRepository> userRecordRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new AllocationPresenterFactory(contextProvider, bookshelfRepositoryProvider, userRecordRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Needs no factory instance: every dependency is passed directly, in the same order as the
     * StudyLogAllocationViewModel constructor.
     */
    public static StudyLogAllocationViewModel newPresenter(String masterUsername, Context context, BookshelfRepository bookshelfRepository, UserRecordRepository userRecordRepository, PreferencesRepository preferencesRepository) {
        return new StudyLogAllocationViewModel(masterUsername, context, bookshelfRepository, userRecordRepository, preferencesRepository);
    }

    /**
     * The providers are asked on every call, so whether two view models share a repository depends
     * on how those providers are scoped. masterUsername is passed on without any checks.
     */
    public StudyLogAllocationViewModel get(String masterUsername) {
        return newPresenter(masterUsername, contextProvider.get(), bookshelfRepositoryProvider.get(), userRecordRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }
}
