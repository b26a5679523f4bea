package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import f.a.b_2;

/**
 * The type argument here and in Builder must name the same class.
 */
public interface BookshelfActivitySubcomponent extends b_2<BookshelfActivity> {
    interface Builder extends b_2.a<BookshelfActivity> {}
}
