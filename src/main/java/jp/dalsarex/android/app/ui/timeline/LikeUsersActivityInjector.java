/*
 * Two independent static setters assign the view model factory and the account page navigator to
 * LikeUsersActivity fields, in either order.
 */
package jp.dalsarex.android.app.ui.timeline;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;

public final class LikeUsersActivityInjector {
  public static void injectFactory(LikeUsersActivity instance,
      LikeUsersViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectDependency(LikeUsersActivity instance,
      AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }
}
