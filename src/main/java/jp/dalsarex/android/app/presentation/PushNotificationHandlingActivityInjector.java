/*
 * Supplies a PushNotificationHandlingActivity with its PreferencesRepository and DialogNavigator
 * by assigning each argument to its own field. The two writes are independent and unchecked, so a
 * null argument is stored as given.
 */
package jp.dalsarex.android.app.presentation;

import jp.dalsarex.android.app.navigation.DialogNavigator;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class PushNotificationHandlingActivityInjector {
  public static void injectConfig(PushNotificationHandlingActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectRepository(PushNotificationHandlingActivity instance, DialogNavigator splashRouter) {
    instance.splashRouter = splashRouter;
  }

}
