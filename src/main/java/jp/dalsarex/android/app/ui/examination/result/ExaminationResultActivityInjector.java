/*
 * Injects a view model factory into an ExaminationResultActivity by assigning it directly to the
 * activity's viewModelFactory field.
 */
package jp.dalsarex.android.app.ui.examination.result;

public final class ExaminationResultActivityInjector {
  public static void injectPresenterFactory(ExaminationResultActivity instance,
      ExaminationResultViewModel.ExaminationResultViewModelFactory presenterFactory) {
    instance.viewModelFactory = presenterFactory;
  }
}
