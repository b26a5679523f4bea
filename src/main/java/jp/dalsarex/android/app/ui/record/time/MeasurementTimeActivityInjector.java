package jp.dalsarex.android.app.ui.record.time;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class MeasurementTimeActivityInjector {
    /**
     * Stores the StopwatchViewModel factory into the activity's factory field and sets
     * nothing else.
     */
    public static void injectEventBus(MeasurementTimeActivity measurementTimeActivity, ViewModelFactory<StopwatchViewModel> viewModelFactory) {
        measurementTimeActivity.factory = viewModelFactory;
    }
}
