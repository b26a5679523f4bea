/*
 * Declares the Dagger Android injector for PremiumStatusActivity from the status package, with its
 * Builder as the factory.
 */
package jp.dalsarex.android.app.ui.premium;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.premium.status.PremiumStatusActivity;

public interface PremiumStatusActivitySubcomponent extends AndroidInjector<PremiumStatusActivity> {
  interface Builder extends AndroidInjector.Factory<PremiumStatusActivity> {
  }
}
