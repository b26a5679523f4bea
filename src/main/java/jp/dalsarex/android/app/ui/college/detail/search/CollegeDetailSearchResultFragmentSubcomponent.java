package jp.dalsarex.android.app.ui.college.detail.search;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to
 * CollegeDetailSearchResultFragment.
 */
public interface CollegeDetailSearchResultFragmentSubcomponent extends
    b_2<CollegeDetailSearchResultFragment> {

    interface CollegeDetailSearchResultFragmentSubcomponentFactory extends
        b_2.a<CollegeDetailSearchResultFragment> {

    }
}
