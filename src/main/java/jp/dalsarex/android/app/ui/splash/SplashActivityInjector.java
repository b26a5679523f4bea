/*
 * Two static setters fill SplashActivity fields, AccountNavigator into homeRouter and
 * ResultNavigator into walkthroughRouter; neither depends on the other.
 */
package jp.dalsarex.android.app.ui.splash;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.ResultNavigator;

public final class SplashActivityInjector {
  public static void injectFirstDependency(SplashActivity instance, AccountNavigator homeRouter) {
    instance.homeRouter = homeRouter;
  }

  public static void injectSecondDependency(SplashActivity instance,
      ResultNavigator walkthroughRouter) {
    instance.walkthroughRouter = walkthroughRouter;
  }
}
