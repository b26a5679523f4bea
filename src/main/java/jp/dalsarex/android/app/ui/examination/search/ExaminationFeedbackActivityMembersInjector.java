/*
 * Single static setter that stores the injected view model factory in an
 * ExaminationFeedbackActivity's viewModelFactory field.
 */
package jp.dalsarex.android.app.ui.examination.search;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ExaminationFeedbackActivityMembersInjector {
  public static void setViewModelProvider(ExaminationFeedbackActivity instance,
      ViewModelFactory<ExaminationFeedbackViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
