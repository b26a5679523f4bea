/*
 * Declares the dagger.android injector for TimerFragment, with a nested Factory that creates one
 * for each fragment instance.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.record.time.TimerFragment;

public interface TimerFragmentSubcomponent extends AndroidInjector<TimerFragment> {
  public interface Factory extends AndroidInjector.Factory<TimerFragment> {
  }
}
