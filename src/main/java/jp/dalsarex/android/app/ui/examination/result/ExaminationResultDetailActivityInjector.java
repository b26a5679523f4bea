/*
 * Injects a view model factory into an ExaminationResultDetailActivity by assigning it directly to
 * the activity's viewModelFactory field.
 */
package jp.dalsarex.android.app.ui.examination.result;

public final class ExaminationResultDetailActivityInjector {
  public static void injectPresenterFactory(ExaminationResultDetailActivity instance,
      ExaminationResultDetailViewModel.ExaminationResultDetailViewModelFactory presenterFactory) {
    instance.viewModelFactory = presenterFactory;
  }
}
