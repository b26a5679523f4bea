/*
 * Dagger Android injector for BookshelfCategorySortFragment; its Builder yields an injector for
 * whichever fragment instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment;

public interface BookshelfCategorySortFragmentSubcomponent
        extends AndroidInjector<BookshelfCategorySortFragment> {
    interface Builder extends AndroidInjector.Factory<BookshelfCategorySortFragment> {
    }
}
