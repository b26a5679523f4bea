/*
 * Declares the dagger.android injector for StopwatchFragment, with a nested Factory that creates
 * one for each fragment instance.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.record.time.StopwatchFragment;

public interface StopwatchFragmentSubcomponent extends AndroidInjector<StopwatchFragment> {
  public interface Factory extends AndroidInjector.Factory<StopwatchFragment> {
  }
}
