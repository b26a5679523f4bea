/*
 * Static setters that write the reviews view model factory and userDetailRouter into
 * LearningMaterialReviewsActivity, each with a single unchecked assignment.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;

public final class LearningMaterialReviewsActivityInjector {
  public static void injectPresenterFactory(LearningMaterialReviewsActivity instance,
      LearningMaterialReviewsViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  /**
   * Stores the AccountPageNavigator argument as userDetailRouter.
   */
  public static void injectNavigator(LearningMaterialReviewsActivity instance,
      AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }
}
