package jp.dalsarex.android.app.ui.college.document;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDocumentRecommendFragment.
 */
public interface CollegeDocumentRecommendFragmentSubcomponent extends
    AndroidInjector<CollegeDocumentRecommendFragment> {

    interface CollegeDocumentRecommendFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDocumentRecommendFragment> {

    }
}
