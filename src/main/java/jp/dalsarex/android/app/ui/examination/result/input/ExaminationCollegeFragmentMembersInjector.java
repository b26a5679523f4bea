/*
 * Single static setter that writes the injected view model factory into an
 * ExaminationCollegeFragment's factory field.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ExaminationCollegeFragmentMembersInjector {
  public static void setViewModelProvider(ExaminationCollegeFragment instance,
      ViewModelFactory<ExaminationCollegeViewModel> viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
