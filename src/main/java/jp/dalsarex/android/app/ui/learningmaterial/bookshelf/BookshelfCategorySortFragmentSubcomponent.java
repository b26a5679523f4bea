package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfCategorySortFragment;

/**
 * The type argument here and in Builder must name the same fragment class.
 */
public interface BookshelfCategorySortFragmentSubcomponent
        extends b_2<BookshelfCategorySortFragment> {
    interface Builder extends b_2.a<BookshelfCategorySortFragment> {
    }
}
