/*
 * Assigns injected values into an AchievementFragment by plain field writes with no check. The
 * StudyGoalNavigator goes to goalRouter and the StudyAchievementViewModel factory goes to
 * viewModelFactory.
 */
package jp.dalsarex.android.app.ui.achievement;

import jp.dalsarex.android.app.navigation.StudyGoalNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyAchievementFragmentMembersInjector {
  public static void injectSettings(
      AchievementFragment instance, StudyGoalNavigator settings) {
    instance.goalRouter = settings;
  }

  public static void injectChildInjector(
      AchievementFragment instance,
      ViewModelFactory<StudyAchievementViewModel> childInjector) {
    instance.viewModelFactory = childInjector;
  }
}
