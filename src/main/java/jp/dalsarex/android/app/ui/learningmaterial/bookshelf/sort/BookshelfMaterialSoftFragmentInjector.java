/*
 * Static setter that stores a view-model factory in a BookshelfMaterialSoftFragment's
 * viewModelFactory field.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class BookshelfMaterialSoftFragmentInjector {
    public static void injectChildInjector(BookshelfMaterialSoftFragment instance,
            ViewModelFactory<BookshelfMaterialSortViewModel> viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
