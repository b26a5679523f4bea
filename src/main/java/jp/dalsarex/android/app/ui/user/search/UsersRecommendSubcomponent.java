/*
 * Dagger-android injector for UsersRecommendActivity, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.user.search;

import dagger.android.AndroidInjector;

public interface UsersRecommendSubcomponent extends AndroidInjector<UsersRecommendActivity> {
  interface Builder extends AndroidInjector.Factory<UsersRecommendActivity> {
  }
}
