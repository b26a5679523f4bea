/*
 * Static helpers that assign dependencies straight into FollowActivity's fields: the analytics
 * instance, the view model factory and the navigator stored as userDetailRouter. Each helper
 * writes one field and nothing else, so they must run before the activity reads those fields.
 */
package jp.dalsarex.android.app.ui.user.follow;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;

public final class FollowActivity_MembersInjector {
  public static void injectFirebaseAnalytics(FollowActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.analytics = firebaseAnalytics;
  }

  public static void injectViewModelFactory(FollowActivity instance,
      FollowViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectUserDetailRouter(FollowActivity instance,
      AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }
}
