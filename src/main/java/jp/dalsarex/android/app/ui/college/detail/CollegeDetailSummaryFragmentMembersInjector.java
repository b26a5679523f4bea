/*
 * Declares the dagger.android injector and its factory for CollegeDetailSummaryFragment, with no
 * added members.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.android.AndroidInjector;

public interface CollegeDetailSummaryFragmentMembersInjector extends
    AndroidInjector<CollegeDetailSummaryFragment> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailSummaryFragment> {
  }
}
