/*
 * Writes three collaborators into a HomePostFragment: a factory for its HomePostViewModel, a
 * factory for HomeViewModel, and a TutorialPresenter. Each method sets a separate field by plain
 * assignment, so the calls can run in any order and nulls are stored unchecked.
 */
package jp.dalsarex.android.app.presentation.home.record;

import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.tutorial.TutorialPresenter;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class HomePostFragmentInjector {
  public static void injectPresenter(HomePostFragment instance,
      ViewModelFactory<HomePostViewModel> homePostViewModelFactory) {
    instance.homePostViewModelFactory = homePostViewModelFactory;
  }

  public static void injectDispatcher(HomePostFragment instance,
      ViewModelFactory<HomeViewModel> homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

  public static void injectSettings(HomePostFragment instance,
      TutorialPresenter tutorialPresenter) {
    instance.tutorialPresenter = tutorialPresenter;
  }

}
