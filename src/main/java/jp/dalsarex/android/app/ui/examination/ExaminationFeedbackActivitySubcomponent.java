/*
 * Declares the Dagger AndroidInjector subcomponent for ExaminationFeedbackActivity, and its nested
 * Factory builds an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.examination;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.examination.search.ExaminationFeedbackActivity;

public interface ExaminationFeedbackActivitySubcomponent
    extends AndroidInjector<ExaminationFeedbackActivity> {
  interface Factory extends AndroidInjector.Factory<ExaminationFeedbackActivity> {
  }
}
