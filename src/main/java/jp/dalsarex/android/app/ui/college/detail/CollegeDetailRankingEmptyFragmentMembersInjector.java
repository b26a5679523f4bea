/*
 * Declares the dagger.android injector and its factory for CollegeDetailRankingEmptyFragment, with
 * no added members.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.android.AndroidInjector;

public interface CollegeDetailRankingEmptyFragmentMembersInjector extends
    AndroidInjector<CollegeDetailRankingEmptyFragment> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailRankingEmptyFragment> {
  }
}
