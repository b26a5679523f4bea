package jp.dalsarex.android.app.ui.college.detail.search;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDetailSearchResultFragment.
 */
public interface CollegeDetailSearchResultFragmentSubcomponent extends
    AndroidInjector<CollegeDetailSearchResultFragment> {

    interface CollegeDetailSearchResultFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDetailSearchResultFragment> {

    }
}
