/*
 * Single static setter that stores the result input view model factory in the fragment's factory
 * field.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

public final class ExaminationResultInputSubjectFragmentMembersInjector {
  public static void setViewModelFactory(ExaminationResultInputSubjectFragment instance,
      ExaminationResultInputViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
