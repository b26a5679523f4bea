/*
 * Static helpers that write injected values directly into PremiumAppealFragment fields, one field
 * per method. injectInjector sets factory, the view model factory. injectAppSettings sets
 * helpRouter to a HomeNavigator. injectAnalyticsTracker sets settingRouter to an
 * EducationNavigator. The remaining two methods set analytics and billingClientLifecycle.
 */
package jp.dalsarex.android.app.ui.premium.plan;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle;
import jp.dalsarex.android.app.navigation.EducationNavigator;
import jp.dalsarex.android.app.navigation.HomeNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class PremiumAppealFragmentInjector {
  public static void injectAnalytics(PremiumAppealFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBillingLifecycle(PremiumAppealFragment instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectInjector(PremiumAppealFragment instance,
      ViewModelFactory<PremiumAppealViewModel> injector) {
    instance.factory = injector;
  }

  public static void injectAppSettings(PremiumAppealFragment instance, HomeNavigator helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectAnalyticsTracker(PremiumAppealFragment instance,
      EducationNavigator settingRouter) {
    instance.settingRouter = settingRouter;
  }
}
