/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationResultInputActivity, and its
 * nested Factory builds an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.input.ExaminationResultInputActivity;

public interface ExaminationResultInputActivitySubcomponent
    extends AndroidInjector<ExaminationResultInputActivity> {
  interface Factory extends AndroidInjector.Factory<ExaminationResultInputActivity> {
  }
}
