package jp.dalsarex.android.app.ui.college.document;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDocumentListFragment.
 */
public interface CollegeDocumentListFragmentSubcomponent extends
    b_2<CollegeDocumentListFragment> {

    interface CollegeDocumentListFragmentSubcomponentFactory extends
        b_2.a<CollegeDocumentListFragment> {

    }
}
