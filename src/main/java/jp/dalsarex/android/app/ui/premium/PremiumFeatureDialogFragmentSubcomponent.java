/*
 * Declares the Dagger Android injector for PremiumFeatureDialogFragment, with a nested Builder as
 * its factory.
 */
package jp.dalsarex.android.app.ui.premium;

import dagger.android.AndroidInjector;

public interface PremiumFeatureDialogFragmentSubcomponent
    extends AndroidInjector<PremiumFeatureDialogFragment> {
  interface Builder extends AndroidInjector.Factory<PremiumFeatureDialogFragment> {
  }
}
