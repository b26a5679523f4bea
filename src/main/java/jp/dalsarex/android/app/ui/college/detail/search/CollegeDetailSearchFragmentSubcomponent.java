package jp.dalsarex.android.app.ui.college.detail.search;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDetailSearchFragment.
 */
public interface CollegeDetailSearchFragmentSubcomponent extends AndroidInjector<CollegeDetailSearchFragment> {

    interface CollegeDetailSearchFragmentSubcomponentFactory extends
        AndroidInjector.Factory<CollegeDetailSearchFragment> {

    }
}
