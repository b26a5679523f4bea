/*
 * Static helpers that hand injected navigators and view model factories to a
 * StudyGoalTimelineFragment, each storing one value in one field. They keep no state and need no
 * call order; calling one again overwrites its field, and a null argument is stored as is.
 */
package jp.dalsarex.android.app.presentation.timeline.adapter;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;
import jp.dalsarex.android.app.navigation.GoalNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

/**
 * Each method writes one field of StudyGoalTimelineFragment directly, with no null check. The field set
 * is the one on the left of the assignment, whatever the method or parameter is called.
 */
public final class TimelineCardMembersInjector {
  public static void injectDispatcher(
      StudyGoalTimelineFragment instance, ViewModelFactory<HomeViewModel> dispatcher) {
    // The HomeViewModel factory goes to homeTabViewModelFactory, while the TimelineCardViewModel
    // factory from injectChildInjector goes to timelineViewModelFactory, so the two generic
    // factories must not be swapped.
    instance.homeTabViewModelFactory = dispatcher;
  }

  public static void injectPreferences(
      StudyGoalTimelineFragment instance, GoalNavigator preferences) {
    instance.fsRouter = preferences;
  }

  public static void injectSession(
      StudyGoalTimelineFragment instance, ReviewNavigator session) {
    instance.imageRouter = session;
  }

  public static void injectRepository(
      StudyGoalTimelineFragment instance, BookshelfNavigator repository) {
    instance.learningMaterialRouter = repository;
  }

  public static void injectTracker(
      StudyGoalTimelineFragment instance, CategoryNavigator tracker) {
    // StudyAchievementFeedFragment receives a CategoryNavigator in a field of the same name,
    // timelineRouter.
    instance.timelineRouter = tracker;
  }

  public static void injectChildInjector(
      StudyGoalTimelineFragment instance, ViewModelFactory<TimelineCardViewModel> childInjector) {
    instance.timelineViewModelFactory = childInjector;
  }

  public static void injectLogger(
      StudyGoalTimelineFragment instance, AccountPageNavigator logger) {
    instance.userDetailRouter = logger;
  }
}
