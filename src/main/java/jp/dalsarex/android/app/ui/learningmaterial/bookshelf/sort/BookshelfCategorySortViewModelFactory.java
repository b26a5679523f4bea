/*
 * Dagger factory producing BookshelfCategorySortViewModel instances from a provided
 * BookshelfRepository.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class BookshelfCategorySortViewModelFactory implements Factory<BookshelfCategorySortViewModel> {
    private final Provider<BookshelfRepository> repositoryProvider;

    public BookshelfCategorySortViewModelFactory(Provider<BookshelfRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Resolves the repository provider on every call and returns a new view model each time;
     * nothing is cached here.
     */
    @Override public BookshelfCategorySortViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static BookshelfCategorySortViewModelFactory create(
            Provider<BookshelfRepository> repositoryProvider) {
        return new BookshelfCategorySortViewModelFactory(repositoryProvider);
    }

    /**
     * Static construction path for callers that already hold a repository, bypassing the provider.
     */
    public static BookshelfCategorySortViewModel newInstance(
            BookshelfRepository repository) {
        return new BookshelfCategorySortViewModel(repository);
    }
}
