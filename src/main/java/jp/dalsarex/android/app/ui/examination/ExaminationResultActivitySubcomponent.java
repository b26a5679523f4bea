/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationResultActivity, and its nested
 * Factory builds an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.ExaminationResultActivity;

public interface ExaminationResultActivitySubcomponent
    extends AndroidInjector<ExaminationResultActivity> {
  interface Factory extends AndroidInjector.Factory<ExaminationResultActivity> {
  }
}
