/*
 * Writes the given StopwatchViewModel factory into the fragment's factory field and touches
 * nothing else.
 */
package jp.dalsarex.android.app.ui.record.time;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class TimerFragmentInjector {
    public static void injectEventBus(TimerFragment timerFragment, ViewModelFactory<StopwatchViewModel> viewModelFactory) {
        timerFragment.factory = viewModelFactory;
    }
}
