/*
 * Fills three fields of CollegeDetailRankingFragment, each through its own static method: the
 * view-model factory, a BookshelfNavigator in learningMaterialRouter and an AccountPageNavigator
 * in userDetailRouter. Each call overwrites any earlier value, and none checks for null.
 */
package jp.dalsarex.android.app.ui.college.detail;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;

public final class CollegeDetailRankingFragmentInjector {
  public static void injectViewModelFactory(CollegeDetailRankingFragment instance,
      CollegeDetailRankingViewModel.Factory vmfactory) {
    instance.factory = vmfactory;
  }

  public static void injectLearningMaterialRouter(CollegeDetailRankingFragment instance,
      BookshelfNavigator learningMaterialRouter) {
    instance.learningMaterialRouter = learningMaterialRouter;
  }

  public static void injectUserDetailRouter(CollegeDetailRankingFragment instance, AccountPageNavigator router) {
    instance.userDetailRouter = router;
  }
}
