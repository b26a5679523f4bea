/*
 * Static helpers that write injected values straight into PremiumPlanActivity fields:
 * billingClientLifecycle, and factory, which receives the ViewModelFactory for
 * PremiumPlanViewModel.
 */
package jp.dalsarex.android.app.ui.premium.plan;

import jp.dalsarex.android.app.billing.playstore.BillingClientLifecycle;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class PremiumPlanActivityInjector {
  public static void injectBillingLifecycle(PremiumPlanActivity instance,
      BillingClientLifecycle billingClientLifecycle) {
    instance.billingClientLifecycle = billingClientLifecycle;
  }

  public static void injectInjector(PremiumPlanActivity instance,
      ViewModelFactory<PremiumPlanViewModel> injector) {
    instance.factory = injector;
  }
}
