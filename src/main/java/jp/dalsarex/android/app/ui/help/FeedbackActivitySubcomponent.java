/*
 * Declares a dagger.android injector for FeedbackActivity, with a nested Factory that creates it.
 */
package jp.dalsarex.android.app.ui.help;

import dagger.android.AndroidInjector;

public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
  interface Factory extends AndroidInjector.Factory<FeedbackActivity> {}
}
