/*
 * Assigns an injected QuizResultEditViewModel factory directly to the activity's viewModelFactory
 * field, with no null check.
 */
package jp.dalsarex.android.app.ui.quiz;

public final class QuizResultEditActivityMembersInjector {
  public static void injectViewModelFactory(QuizResultEditActivity instance,
      QuizResultEditViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
