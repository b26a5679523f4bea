package jp.dalsarex.android.app.ui.college.document;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDocumentRequestFragment.
 */
public interface CollegeDocumentRequestFragmentSubcomponent extends
    b_2<CollegeDocumentRequestFragment> {

    interface CollegeDocumentRequestFragmentSubcomponentFactory extends
        b_2.a<CollegeDocumentRequestFragment> {

    }
}
