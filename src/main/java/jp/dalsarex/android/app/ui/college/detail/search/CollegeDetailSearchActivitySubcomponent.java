package jp.dalsarex.android.app.ui.college.detail.search;

import dagger.android.AndroidInjector;

/**
 * Declares no members; it only fixes the type argument of AndroidInjector to
 * CollegeDetailSearchActivity.
 */
public interface CollegeDetailSearchActivitySubcomponent extends
    AndroidInjector<CollegeDetailSearchActivity> {

    /**
     * Matching nested factory type for the same activity class.
     */
    interface CollegeDetailSearchActivitySubcomponentFactory extends
        AndroidInjector.Factory<CollegeDetailSearchActivity> {

    }
}
