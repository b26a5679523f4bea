/*
 * Fills a TimelineFeedFragment with a HomeViewModel factory, a TimelineFeedComponent.Builder used
 * in place of a view model factory, and five navigators. Each method writes exactly one field by
 * plain assignment, with no null check and no dependence on the others, so the calls can run in
 * any order.
 */
package jp.dalsarex.android.app.presentation.home.timeline.feed;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.CategoryNavigator;
import jp.dalsarex.android.app.navigation.GoalNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class TimelineFeedFragmentInjector {
  public static void injectFactory(TimelineFeedFragment instance,
      ViewModelFactory<HomeViewModel> factory) {
    instance.factory = factory;
  }

  /**
   * Field names here differ from the navigator types they hold; fsRouter receives a GoalNavigator,
   * for example.
   */
  public static void injectFsRouter(TimelineFeedFragment instance, GoalNavigator fsRouter) {
    instance.fsRouter = fsRouter;
  }

  public static void injectImageRouter(TimelineFeedFragment instance,
      ReviewNavigator imageRouter) {
    instance.imageRouter = imageRouter;
  }

  public static void injectLearningMaterialRouter(TimelineFeedFragment instance,
      BookshelfNavigator learningMaterialRouter) {
    instance.learningMaterialRouter = learningMaterialRouter;
  }

  public static void injectTimelineRouter(TimelineFeedFragment instance,
      CategoryNavigator timelineRouter) {
    instance.timelineRouter = timelineRouter;
  }

  /**
   * Takes a Builder rather than a ViewModelFactory because its create call requires a
   * TimelineScope and a source string, which a plain factory cannot accept.
   */
  public static void injectTimelineViewModelFactory(TimelineFeedFragment instance,
      TimelineFeedComponent.Builder timelineViewModelFactory) {
    instance.timelineViewModelFactory = timelineViewModelFactory;
  }

  public static void injectUserDetailRouter(TimelineFeedFragment instance,
      AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }

}
