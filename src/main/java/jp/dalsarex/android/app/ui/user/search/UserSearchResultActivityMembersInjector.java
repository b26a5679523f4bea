/*
 * Static helpers that inject a UserSearchResultActivity by assigning its fields directly: the
 * view-model factory goes into factory and FirebaseAnalytics into analytics, with no null checks.
 */
package jp.dalsarex.android.app.ui.user.search;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class UserSearchResultActivityMembersInjector {
  public static void injectViewModelFactory(UserSearchResultActivity instance,
      UserSearchResultViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectFirebaseAnalytics(UserSearchResultActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.analytics = firebaseAnalytics;
  }
}
