/*
 * Puts an injected QuizViewModel factory directly into a ChapterPlaceholderFragment's factory
 * field, with no null check.
 */
package jp.dalsarex.android.app.ui.quiz;

public final class ChapterPlaceholderFragmentMembersInjector {
  public static void injectViewModelFactory(ChapterPlaceholderFragment instance,
      QuizViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
