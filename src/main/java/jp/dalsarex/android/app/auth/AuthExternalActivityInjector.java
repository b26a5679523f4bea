/*
 * Sets dependencies directly on an AuthExternalActivity's fields, one static method per field,
 * with no checks, so a null argument is stored as null.
 */
package jp.dalsarex.android.app.auth;

import jp.dalsarex.android.app.navigation.DialogNavigator;

public final class AuthExternalActivityInjector {

  public static void injectFactory(
      AuthExternalActivity instance, AuthExternalViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(
      AuthExternalActivity instance, DialogNavigator splashRouter) {
    instance.splashRouter = splashRouter;
  }
}
