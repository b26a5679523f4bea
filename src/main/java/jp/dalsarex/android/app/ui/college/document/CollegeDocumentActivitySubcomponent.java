package jp.dalsarex.android.app.ui.college.document;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDocumentActivity.
 */
public interface CollegeDocumentActivitySubcomponent extends b_2<CollegeDocumentActivity> {

    interface CollegeDocumentActivitySubcomponentFactory extends
        b_2.a<CollegeDocumentActivity> {

    }
}
