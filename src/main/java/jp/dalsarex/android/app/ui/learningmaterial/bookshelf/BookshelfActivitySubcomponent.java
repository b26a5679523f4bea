/*
 * Dagger Android injector for BookshelfActivity, with a Builder per instance.
 */
package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import dagger.android.AndroidInjector;

public interface BookshelfActivitySubcomponent extends AndroidInjector<BookshelfActivity> {
    interface Builder extends AndroidInjector.Factory<BookshelfActivity> {}
}
