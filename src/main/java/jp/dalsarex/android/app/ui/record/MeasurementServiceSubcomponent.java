/*
 * Declares the dagger.android injector for MeasurementService, with a nested Factory that creates
 * one for each service instance.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.record.service.MeasurementService;

public interface MeasurementServiceSubcomponent extends AndroidInjector<MeasurementService> {
  interface Factory extends AndroidInjector.Factory<MeasurementService> {}
}
