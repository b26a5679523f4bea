/*
 * Static setters that write the ReviewMaterialsViewModel factory and userDetailRouter into
 * LearningMaterialReviewMaterialsActivity, each with a single unchecked assignment.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;

public final class LearningMaterialReviewMaterialsActivityInjector {
  public static void injectPresenterFactory(LearningMaterialReviewMaterialsActivity instance,
      ReviewMaterialsViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the AccountPageNavigator argument as userDetailRouter.
   */
  public static void injectNavigator(LearningMaterialReviewMaterialsActivity instance,
      AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }
}
