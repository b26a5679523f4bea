/*
 * Assigns injected values into a StudyAchievementGoalSelectActivity by direct field writes. The
 * StudyGoalNavigator passed as settings goes to studyGoalRouter, and the view model factory goes
 * to viewModelFactory. Nothing is checked and no call order is required.
 */
package jp.dalsarex.android.app.ui.achievement;

import jp.dalsarex.android.app.navigation.StudyGoalNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyAchievementGoalSelectActivityMembersInjector {
  public static void injectSettings(
      StudyAchievementGoalSelectActivity instance, StudyGoalNavigator settings) {
    instance.studyGoalRouter = settings;
  }

  public static void injectChildInjector(
      StudyAchievementGoalSelectActivity instance,
      ViewModelFactory<StudyAchievementGoalSelectViewModel> childInjector) {
    instance.viewModelFactory = childInjector;
  }
}
