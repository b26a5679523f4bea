/*
 * Declares the dagger.android injector for MeasurementTimeActivity, with a nested Factory that
 * creates one for each activity instance.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.record.time.MeasurementTimeActivity;

public interface MeasurementTimeActivitySubcomponent extends AndroidInjector<MeasurementTimeActivity> {
  interface Factory extends AndroidInjector.Factory<MeasurementTimeActivity> {}
}
