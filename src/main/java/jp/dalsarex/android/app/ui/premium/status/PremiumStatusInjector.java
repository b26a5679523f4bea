/*
 * Writes dependencies into fields of PremiumStatusActivity, one static method per field, so they
 * can be set from outside the activity. The methods do not depend on one another. Each must run
 * before the activity reads the field it fills, since nothing shown here sets those fields
 * otherwise.
 */
package jp.dalsarex.android.app.ui.premium.status;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle;
import jp.dalsarex.android.app.navigation.EducationNavigator;
import jp.dalsarex.android.app.navigation.HomeNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class PremiumStatusInjector {

  public static void injectAnalytics(PremiumStatusActivity activity, FirebaseAnalytics analytics) {
    activity.analytics = analytics;
  }

  public static void injectBillingLifecycle(PremiumStatusActivity activity,
      BillingClientLifecycle billingClientLifecycle) {
    activity.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectViewModelRef(PremiumStatusActivity activity,
      ViewModelFactory<PremiumStatusViewModel> viewModelFactory) {
    activity.factory = viewModelFactory;
  }

  public static void injectViewModelFactory(PremiumStatusActivity activity,
      HomeNavigator homeNavigator) {
    activity.helpRouter = homeNavigator;
  }

  public static void injectPremiumLogger(PremiumStatusActivity activity,
      EducationNavigator educationNavigator) {
    activity.settingRouter = educationNavigator;
  }
}
