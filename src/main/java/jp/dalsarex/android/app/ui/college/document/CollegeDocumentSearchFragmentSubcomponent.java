package jp.dalsarex.android.app.ui.college.document;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDocumentSearchFragment.
 */
public interface CollegeDocumentSearchFragmentSubcomponent extends
    b_2<CollegeDocumentSearchFragment> {

    interface CollegeDocumentSearchFragmentSubcomponentFactory extends
        b_2.a<CollegeDocumentSearchFragment> {

    }
}
