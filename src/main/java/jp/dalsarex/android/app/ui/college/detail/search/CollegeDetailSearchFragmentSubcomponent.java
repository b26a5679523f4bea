package jp.dalsarex.android.app.ui.college.detail.search;

import f.a.b_2;

/**
 * Declares no members; it only fixes the type argument of b_2 to CollegeDetailSearchFragment.
 */
public interface CollegeDetailSearchFragmentSubcomponent extends b_2<CollegeDetailSearchFragment> {

    interface CollegeDetailSearchFragmentSubcomponentFactory extends
        b_2.a<CollegeDetailSearchFragment> {

    }
}
