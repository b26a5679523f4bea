/*
 * Declares the Dagger Android injector for PremiumPlanActivity; its Builder is that injector's
 * AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.premium;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.premium.plan.PremiumPlanActivity;

public interface PremiumPlanActivitySubcomponent extends AndroidInjector<PremiumPlanActivity> {
  interface Builder extends AndroidInjector.Factory<PremiumPlanActivity> {
  }
}
