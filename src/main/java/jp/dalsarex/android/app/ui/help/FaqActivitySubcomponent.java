/*
 * Declares a dagger.android injector for FaqActivity, with a nested Factory that creates it.
 */
package jp.dalsarex.android.app.ui.help;

import dagger.android.AndroidInjector;

public interface FaqActivitySubcomponent extends AndroidInjector<FaqActivity> {
  interface Factory extends AndroidInjector.Factory<FaqActivity> {}
}
