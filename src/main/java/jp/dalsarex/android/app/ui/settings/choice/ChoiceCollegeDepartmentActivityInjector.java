/*
 * Sets the activity's factory field to the given factory, which builds a
 * ChoiceCollegeDepartmentViewModel from a school id.
 */
package jp.dalsarex.android.app.ui.settings.choice;

public final class ChoiceCollegeDepartmentActivityInjector {
  public static void injectFactory(ChoiceCollegeDepartmentActivity instance,
      ChoiceCollegeDepartmentViewModel.ChoiceCollegeDepartmentViewModelFactory factory) {
    instance.factory = factory;
  }
}
