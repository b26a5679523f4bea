package jp.dalsarex.android.app.ui.college.detail.search;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDetailSearchActivity.
 */
public interface CollegeDetailSearchActivitySubcomponent extends
    b_2<CollegeDetailSearchActivity> {

    /**
     * Matching nested factory type for the same activity class.
     */
    interface CollegeDetailSearchActivitySubcomponentFactory extends
        b_2.a<CollegeDetailSearchActivity> {

    }
}
