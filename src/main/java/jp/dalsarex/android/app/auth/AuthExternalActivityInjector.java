package jp.dalsarex.android.app.auth;

import jp.dalsarex.android.app.navigation.router.AuthExternalActivityNavigator;

/**
 * Sets the activity's injected fields directly, one static method per field.
 */
public final class AuthExternalActivityInjector {

  public static void injectFactory(
      AuthExternalActivity instance, AuthExternalViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(
      AuthExternalActivity instance, AuthExternalActivityNavigator DialogNavigator) {
    // The navigator is stored in the activity's splashRouter field.
    instance.splashRouter = DialogNavigator;
  }
}
