/*
 * Declares a dagger.android injector for HelpActivity, with a nested Factory that creates it.
 */
package jp.dalsarex.android.app.ui.help;

import dagger.android.AndroidInjector;

public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
  interface Factory extends AndroidInjector.Factory<HelpActivity> {}
}
