/*
 * Static setters that place dependencies into fields of a LearningMaterialDetailActivity, one
 * field per method, so those fields must stay reachable from this package. Each method assigns its
 * argument without any check, so a null argument leaves the field null. Method names and field
 * names differ: injectNavigator fills timelineRouter, injectTracker fills userDetailRouter, and
 * injectEventSender fills userSearchRouter.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;
import jp.dalsarex.android.app.navigation.LearningMaterialNavigator;

public final class LearningMaterialDetailActivityInjector {
  public static void injectAnalytics(
      LearningMaterialDetailActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      LearningMaterialDetailActivity instance,
      LearningMaterialDetailViewModel.LearningMaterialDetailViewModelFactory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectNavigator(LearningMaterialDetailActivity instance,
      CategoryNavigator imageRouter) {
    instance.timelineRouter = imageRouter;
  }

  public static void injectTracker(LearningMaterialDetailActivity instance,
      AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }

  public static void injectEventSender(LearningMaterialDetailActivity instance,
      LearningMaterialNavigator userSearchRouter) {
    instance.userSearchRouter = userSearchRouter;
  }
}
