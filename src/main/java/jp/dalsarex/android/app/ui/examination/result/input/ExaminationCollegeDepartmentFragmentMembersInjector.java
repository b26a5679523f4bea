/*
 * Static setters that place injected factories into an ExaminationCollegeDepartmentFragment:
 * setItemFactory fills its factory field and setViewModelFactory fills its navGraphFactory field.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

public final class ExaminationCollegeDepartmentFragmentMembersInjector {
  public static void setItemFactory(
      ExaminationCollegeDepartmentFragment instance,
      ExaminationCollegeDepartmentViewModel.ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void setViewModelFactory(
      ExaminationCollegeDepartmentFragment instance,
      ExaminationResultInputViewModel.Factory viewModelFactory) {
    instance.navGraphFactory = viewModelFactory;
  }
}
