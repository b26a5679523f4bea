/*
 * Declares the dagger.android injector and its factory for CollegeDetailSubjectFragment, with no
 * added members.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import dagger.android.AndroidInjector;

public interface CollegeDetailSubjectFragmentMembersInjector extends
    AndroidInjector<CollegeDetailSubjectFragment> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailSubjectFragment> {
  }
}
