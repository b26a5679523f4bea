/*
 * Declares the Dagger Android injector for PremiumRegistrationCompleteBottomSheet; its Builder
 * acts as the AndroidInjector.Factory.
 */
package jp.dalsarex.android.app.ui.premium;

import dagger.android.AndroidInjector;

public interface PremiumRegistrationCompleteBottomSheetSubcomponent
    extends AndroidInjector<PremiumRegistrationCompleteBottomSheet> {
  interface Builder extends AndroidInjector.Factory<PremiumRegistrationCompleteBottomSheet> {
  }
}
