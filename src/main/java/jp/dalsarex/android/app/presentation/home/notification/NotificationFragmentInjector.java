/*
 * Writes a NotificationListFragment's view model factory and AccountPageNavigator into its fields.
 * The navigator lands in the field named userDetailRouter, and neither argument is checked for
 * null.
 */
package jp.dalsarex.android.app.presentation.home.notification;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;

public final class NotificationFragmentInjector {
  public static void injectComponentBuilder(NotificationListFragment instance,
      NotificationListViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectPreferences(NotificationListFragment instance, AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }

}
