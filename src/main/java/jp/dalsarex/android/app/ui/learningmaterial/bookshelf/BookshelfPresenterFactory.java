/*
 * Builds BookshelfViewModel objects that need a caller-supplied string alongside three injected
 * dependencies; it does not implement Dagger's Factory because that interface's get takes no
 * arguments.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class BookshelfPresenterFactory {
    private final Provider<Context> contextProvider;

    private final Provider<BookshelfRepository> repositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Stores providers, not values, so nothing is resolved until createPresenter runs.
     */
    public BookshelfPresenterFactory(Provider<Context> contextProvider,
            Provider<BookshelfRepository> repositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Each call asks all three providers again, so whether view models share a context or
     * repository depends on how those providers are scoped.
     */
    public BookshelfViewModel createPresenter(String aString) {
        return newInstance(aString, contextProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static BookshelfPresenterFactory create(
            Provider<Context> contextProvider, Provider<BookshelfRepository> repositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new BookshelfPresenterFactory(contextProvider, repositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Static path for building a view model with already resolved dependencies; the argument order
     * mirrors the BookshelfViewModel constructor.
     */
    public static BookshelfViewModel newInstance(String aString, Context context,
            BookshelfRepository repository, PreferencesRepository preferencesRepository) {
        return new BookshelfViewModel(aString, context, repository, preferencesRepository);
    }
}
