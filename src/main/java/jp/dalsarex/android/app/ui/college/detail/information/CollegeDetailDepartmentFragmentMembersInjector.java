/*
 * Declares the dagger.android injector and its factory for CollegeDetailDepartmentFragment, with
 * no added members of either.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import dagger.android.AndroidInjector;

public interface CollegeDetailDepartmentFragmentMembersInjector extends
    AndroidInjector<CollegeDetailDepartmentFragment> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailDepartmentFragment> {
  }
}
