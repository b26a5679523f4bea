package jp.dalsarex.android.app.ui.learningmaterial.bookshelf;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.bookshelf.sort.BookshelfMaterialSoftFragment;

/**
 * The type argument here and in Builder must name the same fragment class.
 */
public interface BookshelfMaterialSoftFragmentSubcomponent
        extends b_2<BookshelfMaterialSoftFragment> {

    interface Builder extends b_2.a<BookshelfMaterialSoftFragment> {}
}
