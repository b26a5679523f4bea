/*
 * Declares the dagger.android injector and its factory for CollegeDetailInformationActivity, with
 * no added members of either.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import dagger.android.AndroidInjector;

public interface CollegeDetailInformationActivityMembersInjector extends
    AndroidInjector<CollegeDetailInformationActivity> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailInformationActivity> {
  }
}
