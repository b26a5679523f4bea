/*
 * Declares the dagger.android injector type and its factory for CollegeDetailActivity, adding no
 * members of their own.
 */
package jp.dalsarex.android.app.ui.college.detail;

import dagger.android.AndroidInjector;

public interface CollegeDetailActivityMembersInjector extends AndroidInjector<CollegeDetailActivity> {
  interface Factory extends AndroidInjector.Factory<CollegeDetailActivity> {
  }
}
