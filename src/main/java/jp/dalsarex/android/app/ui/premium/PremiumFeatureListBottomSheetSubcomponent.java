/*
 * Declares the Dagger Android injector for PremiumFeatureListBottomSheet from the plan package;
 * its nested Builder serves as the AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.premium;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.premium.plan.PremiumFeatureListBottomSheet;

public interface PremiumFeatureListBottomSheetSubcomponent
    extends AndroidInjector<PremiumFeatureListBottomSheet> {
  interface Builder extends AndroidInjector.Factory<PremiumFeatureListBottomSheet> {
  }
}
