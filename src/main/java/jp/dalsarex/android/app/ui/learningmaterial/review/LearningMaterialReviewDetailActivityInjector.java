/*
 * Static setters that fill four package-visible fields of LearningMaterialReviewDetailActivity:
 * analytics, the view model factory, timelineRouter and userDetailRouter. Each one assigns a
 * single field with no checks. The calls are independent of one another, and calling one again
 * replaces the earlier value.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;

public final class LearningMaterialReviewDetailActivityInjector {
  /**
   * Stores the FirebaseAnalytics instance in the activity's analytics field.
   */
  public static void injectFirebaseAnalytics(LearningMaterialReviewDetailActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.analytics = firebaseAnalytics;
  }

  public static void injectPresenterFactory(LearningMaterialReviewDetailActivity instance,
      LearningMaterialReviewDetailViewModel.ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Sets timelineRouter, a CategoryNavigator; no view model is involved.
   */
  public static void injectViewModel(LearningMaterialReviewDetailActivity instance,
      CategoryNavigator categoryRouter) {
    instance.timelineRouter = categoryRouter;
  }

  /**
   * Stores the AccountPageNavigator argument as userDetailRouter.
   */
  public static void injectNavigator(LearningMaterialReviewDetailActivity instance,
      AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }
}
