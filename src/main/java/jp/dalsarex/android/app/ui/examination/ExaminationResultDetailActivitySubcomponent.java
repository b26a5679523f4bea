/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationResultDetailActivity, and its
 * nested Factory builds an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailActivity;

public interface ExaminationResultDetailActivitySubcomponent
    extends AndroidInjector<ExaminationResultDetailActivity> {
  interface Factory extends AndroidInjector.Factory<ExaminationResultDetailActivity> {
  }
}
