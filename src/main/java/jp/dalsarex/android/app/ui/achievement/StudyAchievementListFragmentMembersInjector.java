package jp.dalsarex.android.app.ui.achievement;

import jp.dalsarex.android.app.navigation.CategoryNavigator;

/**
 * Sets StudyAchievementFeedFragment fields directly: CategoryNavigator goes to timelineRouter, the
 * factory to factory.
 */
public final class StudyAchievementListFragmentMembersInjector {
  public static void injectViewModelFactory(
      StudyAchievementFeedFragment instance,
      StudyAchievementFeedViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectTracker(
      StudyAchievementFeedFragment instance, CategoryNavigator tracker) {
    instance.timelineRouter = tracker;
  }
}
