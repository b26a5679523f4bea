/*
 * Dagger factory producing MaterialViewModel instances backed by a BookshelfRepository.
 */
package jp.dalsarex.android.app.ui.learningmaterial.choice;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.BookshelfRepository;

public final class MaterialViewModelFactory implements Factory<MaterialViewModel> {
    private final Provider<BookshelfRepository> repositoryProvider;

    public MaterialViewModelFactory(Provider<BookshelfRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Pulls the repository from its provider on each call and returns a new view model every time.
     */
    @Override public MaterialViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static MaterialViewModelFactory create(
            Provider<BookshelfRepository> repositoryProvider) {
        return new MaterialViewModelFactory(repositoryProvider);
    }

    /**
     * Static path for building the view model directly from a repository already in hand.
     */
    public static MaterialViewModel newInstance(BookshelfRepository repository) {
        return new MaterialViewModel(repository);
    }
}
