package jp.dalsarex.android.app.ui.college.document;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDocumentRecommendFragment.
 */
public interface CollegeDocumentRecommendFragmentSubcomponent extends
    b_2<CollegeDocumentRecommendFragment> {

    interface CollegeDocumentRecommendFragmentSubcomponentFactory extends
        b_2.a<CollegeDocumentRecommendFragment> {

    }
}
