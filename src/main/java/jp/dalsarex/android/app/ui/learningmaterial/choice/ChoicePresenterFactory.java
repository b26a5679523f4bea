package jp.dalsarex.android.app.ui.learningmaterial.choice;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.BookshelfRepository;

/**
 * get() reads the repository provider on every call and always returns a new MaterialViewModel.
 */
public final class ChoicePresenterFactory implements d_2<MaterialViewModel> {
    private final a<BookshelfRepository> repositoryProvider;

    public ChoicePresenterFactory(a<BookshelfRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override public MaterialViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static ChoicePresenterFactory create(
            a<BookshelfRepository> repositoryProvider) {
        return new ChoicePresenterFactory(repositoryProvider);
    }

    /**
     * This can be used without a factory instance; get() also goes through here.
     */
    public static MaterialViewModel newInstance(BookshelfRepository repository) {
        return new MaterialViewModel(repository);
    }
}
