/*
 * Static setters that write the view model factory and walkthroughRouter into
 * LearningMaterialReviewCreateActivity. They do no checks and are independent of call order.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import jp.dalsarex.android.app.navigation.ResultNavigator;

public final class LearningMaterialReviewCreateActivityInjector {
  public static void injectPresenterFactory(LearningMaterialReviewCreateActivity instance,
      LearningMaterialReviewCreateViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Stores the ResultNavigator argument as walkthroughRouter.
   */
  public static void injectNavigator(LearningMaterialReviewCreateActivity instance,
      ResultNavigator walkthroughRouter) {
    instance.walkthroughRouter = walkthroughRouter;
  }
}
