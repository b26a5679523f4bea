/*
 * Static setter that stores a view-model factory in a BookshelfCategorySortFragment's
 * viewModelFactory field.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class BookshelfCategorySortFragmentInjector {
    public static void injectChildInjector(BookshelfCategorySortFragment instance,
            ViewModelFactory<BookshelfCategorySortViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
