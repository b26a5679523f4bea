package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.BookshelfRepository;

/**
 * get() reads the repository provider on every call and always builds a new view model.
 */
public final class BookshelfCategorySortSubcomponentFactory implements d_2<BookshelfCategorySortViewModel> {
    private final a<BookshelfRepository> repositoryProvider;

    public BookshelfCategorySortSubcomponentFactory(a<BookshelfRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override public BookshelfCategorySortViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static BookshelfCategorySortSubcomponentFactory create(
            a<BookshelfRepository> repositoryProvider) {
        return new BookshelfCategorySortSubcomponentFactory(repositoryProvider);
    }

    /**
     * This can be used without a factory instance; get() also goes through here.
     */
    public static BookshelfCategorySortViewModel newInstance(
            BookshelfRepository repository) {
        return new BookshelfCategorySortViewModel(repository);
    }
}
