/*
 * Static setters that place a navigator and a view-model factory into a BookshelfActivity's
 * fields; the two calls are independent and can run in either order.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import jp.dalsarex.android.app.navigation.BookshelfNavigator;

public final class BookshelfActivityInjector {
    public static void injectDependency(BookshelfActivity instance,
            BookshelfNavigator learningMaterialRouter) {
        instance.learningMaterialRouter = learningMaterialRouter;
    }

    public static void injectFactory(BookshelfActivity instance, BookshelfViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
