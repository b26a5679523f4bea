/*
 * Dagger-android injector for UserSearchResultActivity, with a nested Builder that acts as its
 * AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.user.search;

import dagger.android.AndroidInjector;

public interface UserSearchResultSubcomponent extends AndroidInjector<UserSearchResultActivity> {
  interface Builder extends AndroidInjector.Factory<UserSearchResultActivity> {
  }
}
