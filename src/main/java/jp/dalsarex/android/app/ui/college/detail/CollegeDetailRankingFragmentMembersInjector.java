/*
 * Declares the dagger.android injector and its factory for CollegeDetailRankingFragment, with no
 * added members.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.android.AndroidInjector;

public interface CollegeDetailRankingFragmentMembersInjector extends
    AndroidInjector<CollegeDetailRankingFragment> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailRankingFragment> {
  }
}
