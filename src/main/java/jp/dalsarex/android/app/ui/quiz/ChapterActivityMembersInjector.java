/*
 * Puts an injected view model factory straight into a ChapterActivity's factory field; nothing is
 * checked, so a null factory is stored as given.
 */
package jp.dalsarex.android.app.ui.quiz;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class ChapterActivityMembersInjector {
  public static void injectViewModelFactory(ChapterActivity instance,
      ViewModelFactory<QuizResultViewModel> viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
