/*
 * Static helpers that write dependencies straight into a ReviewShareDialogFragment's fields, so
 * those fields must stay non-private and visible to this package; each call overwrites any earlier
 * value without checks.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import jp.dalsarex.android.app.navigation.AccountNavigator;

/**
 * Both setters target ReviewShareDialogFragment.
 */
public final class ReviewShareDialogFragmentInjector {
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
