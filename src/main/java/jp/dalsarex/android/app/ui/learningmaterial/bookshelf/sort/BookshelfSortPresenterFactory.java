/*
 * Dagger factory that, despite its name, produces BookshelfMaterialSortViewModel instances built
 * from a context, a bookshelf repository and a preferences repository.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class BookshelfSortPresenterFactory implements Factory<BookshelfMaterialSortViewModel> {
    private final Provider<Context> contextProvider;

    private final Provider<BookshelfRepository> repositoryProvider;

    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    /**
     * Holds providers rather than resolved objects, deferring lookup until get.
     */
    public BookshelfSortPresenterFactory(Provider<Context> contextProvider,
            Provider<BookshelfRepository> repositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    /**
     * Resolves all three providers per call and builds a new view model, so each get returns a
     * distinct instance while shared dependencies follow their providers' scopes.
     */
    @Override public BookshelfMaterialSortViewModel get() {
        return newInstance(contextProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static BookshelfSortPresenterFactory create(
            Provider<Context> contextProvider, Provider<BookshelfRepository> repositoryProvider,
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new BookshelfSortPresenterFactory(contextProvider, repositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * The argument order context, repository, preferences matches the view model constructor;
     * swapping the two repositories would not compile because their types differ.
     */
    public static BookshelfMaterialSortViewModel newInstance(Context context,
            BookshelfRepository repository, PreferencesRepository preferencesRepository) {
        return new BookshelfMaterialSortViewModel(context, repository, preferencesRepository);
    }
}
