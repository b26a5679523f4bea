/*
 * Dagger Android injector for BookshelfMaterialSoftFragment; its Builder yields an injector for
 * whichever fragment instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment;

public interface BookshelfMaterialSoftFragmentSubcomponent
        extends AndroidInjector<BookshelfMaterialSoftFragment> {

    interface Builder extends AndroidInjector.Factory<BookshelfMaterialSoftFragment> {}
}
