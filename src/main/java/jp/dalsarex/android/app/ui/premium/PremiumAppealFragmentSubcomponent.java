/*
 * Declares the Dagger Android injector for PremiumAppealFragment; its Builder is that injector's
 * AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.premium;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.premium.plan.PremiumAppealFragment;

public interface PremiumAppealFragmentSubcomponent extends AndroidInjector<PremiumAppealFragment> {
  interface Builder extends AndroidInjector.Factory<PremiumAppealFragment> {
  }
}
