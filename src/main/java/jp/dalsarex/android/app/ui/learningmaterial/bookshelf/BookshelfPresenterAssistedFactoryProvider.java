/*
 * Adapts BookshelfPresenterFactory to the BookshelfViewModel.Factory interface, so a view model
 * can be built from a string known only at run time.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import javax.inject.Provider;

public final class BookshelfPresenterAssistedFactoryProvider implements
        BookshelfViewModel.Factory {
    private final BookshelfPresenterFactory factory;

    BookshelfPresenterAssistedFactoryProvider(BookshelfPresenterFactory factory) {
        this.factory = factory;
    }

    @Override
    public BookshelfViewModel create(String arg0) {
        return factory.createPresenter(arg0);
    }

    public static Provider<BookshelfViewModel.Factory> create(
            BookshelfPresenterFactory factory) {
        // Wraps one adapter in an InstanceFactory, so the provider hands out that same adapter on
        // every get.
        return dagger.internal.InstanceFactory.create(
                new BookshelfPresenterAssistedFactoryProvider(factory));
    }
}
