package jp.dalsarex.android.app.ui.college.document;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDocumentHistoryFragment.
 */
public interface CollegeDocumentHistoryFragmentSubcomponent extends
    b_2<CollegeDocumentHistoryFragment> {

    interface CollegeDocumentHistoryFragmentSubcomponentFactory extends
        b_2.a<CollegeDocumentHistoryFragment> {

    }
}
