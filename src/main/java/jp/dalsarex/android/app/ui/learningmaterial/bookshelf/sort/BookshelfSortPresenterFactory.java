package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort;

import android.content.Context;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.BookshelfRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * This mirrors BookshelfPresenterFactory but takes no caller argument, so get() alone can serve
 * requests.
 */
public final class BookshelfSortPresenterFactory implements d_2<BookshelfMaterialSortViewModel> {
    private final a<Context> contextProvider;

    private final a<BookshelfRepository> repositoryProvider;

    private final a<PreferencesRepository> preferencesRepositoryProvider;

    public BookshelfSortPresenterFactory(a<Context> contextProvider,
            a<BookshelfRepository> repositoryProvider,
            a<PreferencesRepository> preferencesRepositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override public BookshelfMaterialSortViewModel get() {
        // The order context, repository, preferences must match the view model constructor. All
        // three providers are read again on each call.
        return newInstance(contextProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static BookshelfSortPresenterFactory create(
            a<Context> contextProvider, a<BookshelfRepository> repositoryProvider,
            a<PreferencesRepository> preferencesRepositoryProvider) {
        return new BookshelfSortPresenterFactory(contextProvider, repositoryProvider, preferencesRepositoryProvider);
    }

    public static BookshelfMaterialSortViewModel newInstance(Context context,
            BookshelfRepository repository, PreferencesRepository preferencesRepository) {
        return new BookshelfMaterialSortViewModel(context, repository, preferencesRepository);
    }
}
