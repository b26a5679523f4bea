/*
 * Stores a StudyAchievementViewModel factory into the viewModelFactory field of a
 * StudyAchievementActivity, with no null check.
 */
package jp.dalsarex.android.app.ui.achievement;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class StudyAchievementActivityMembersInjector {
  public static void injectChildInjector(
      StudyAchievementActivity instance,
      ViewModelFactory<StudyAchievementViewModel> childInjector) {
    instance.viewModelFactory = childInjector;
  }
}
