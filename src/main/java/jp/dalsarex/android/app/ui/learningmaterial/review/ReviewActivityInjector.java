package jp.dalsarex.android.app.ui.learningmaterial.review;

import jp.dalsarex.android.app.navigation.AccountNavigator;

/**
 * Despite the class name, both setters target ReviewShareDialogFragment, not an activity.
 */
public final class ReviewActivityInjector {
  /**
   * Despite the name, this sets homeRouter.
   */
  public static void injectViewModel(ReviewShareDialogFragment instance,
      AccountNavigator homeRouter) {
    instance.homeRouter = homeRouter;
  }

  public static void injectPresenterFactory(ReviewShareDialogFragment instance,
      ReviewShareViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
