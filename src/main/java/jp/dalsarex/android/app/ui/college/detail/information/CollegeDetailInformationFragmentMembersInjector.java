/*
 * Declares the dagger.android injector and its factory for CollegeDetailInformationFragment, with
 * no added members of either.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import dagger.android.AndroidInjector;

public interface CollegeDetailInformationFragmentMembersInjector extends
    AndroidInjector<CollegeDetailInformationFragment> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailInformationFragment> {
  }
}
