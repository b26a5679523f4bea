/*
 * Declares the dagger.android injector and its factory for CollegeDetailCampusFragment, with no
 * added members.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import dagger.android.AndroidInjector;

public interface CollegeDetailCampusFragmentMembersInjector extends
    AndroidInjector<CollegeDetailCampusFragment> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailCampusFragment> {
  }
}
