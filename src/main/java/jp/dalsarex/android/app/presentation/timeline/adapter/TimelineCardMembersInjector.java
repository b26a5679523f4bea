package jp.dalsarex.android.app.presentation.timeline.adapter;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;
import jp.dalsarex.android.app.navigation.GoalNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

/**
 * Each method writes one field of TimelineFeedFragment directly, with no null check. The field set
 * is the one on the left of the assignment, whatever the method or parameter is called.
 */
public final class TimelineCardMembersInjector {
  public static void injectDispatcher(
      TimelineFeedFragment instance, ViewModelFactory<HomeViewModel> dispatcher) {
    instance.homeTabViewModelFactory = dispatcher;
  }

  public static void injectPreferences(
      TimelineFeedFragment instance, GoalNavigator preferences) {
    // GoalNavigator is stored in fsRouter.
    instance.fsRouter = preferences;
  }

  public static void injectSession(
      TimelineFeedFragment instance, ReviewNavigator session) {
    instance.imageRouter = session;
  }

  public static void injectRepository(
      TimelineFeedFragment instance, BookshelfNavigator repository) {
    instance.learningMaterialRouter = repository;
  }

  public static void injectTracker(
      TimelineFeedFragment instance, CategoryNavigator tracker) {
    // CategoryNavigator is stored in timelineRouter.
    instance.timelineRouter = tracker;
  }

  public static void injectChildInjector(
      TimelineFeedFragment instance, ViewModelFactory<TimelineCardViewModel> childInjector) {
    instance.timelineViewModelFactory = childInjector;
  }

  public static void injectLogger(
      TimelineFeedFragment instance, AccountPageNavigator logger) {
    instance.userDetailRouter = logger;
  }
}
