/*
 * Static helpers that inject a UsersRecommendActivity by direct field assignment: the
 * UsersRecommendViewModel ViewModelFactory goes into factory and the StudyGoalNavigator into
 * goalRouter.
 */
package jp.dalsarex.android.app.ui.user.search;

import jp.dalsarex.android.app.navigation.StudyGoalNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class UsersRecommendActivityMembersInjector {
  public static void injectPresenterProvider(UsersRecommendActivity instance,
      ViewModelFactory<UsersRecommendViewModel> presenterProvider) {
    instance.factory = presenterProvider;
  }

  public static void injectNavigator(UsersRecommendActivity instance, StudyGoalNavigator navigator) {
    instance.goalRouter = navigator;
  }
}
