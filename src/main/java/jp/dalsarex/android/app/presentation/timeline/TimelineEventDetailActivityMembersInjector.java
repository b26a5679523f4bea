/*
 * Sets the dependencies of TimelineEventDetailActivity by writing each argument directly into an
 * activity field, so those fields must be visible to this package. Each method sets only one field
 * and the methods do not depend on each other. All of them must run before the activity reads
 * those fields.
 */
package jp.dalsarex.android.app.presentation.timeline;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.BookshelfNavigator;
import jp.dalsarex.android.app.navigation.GoalNavigator;

public final class TimelineEventDetailActivityMembersInjector {
  public static void injectAnalytics(TimelineEventDetailActivity activity,
      FirebaseAnalytics analytics) {
    activity.analytics = analytics;
  }

  public static void injectPresenterFactory(TimelineEventDetailActivity activity,
      TimelineEventDetailViewModel.Factory factory) {
    activity.factory = factory;
  }

  /**
   * The three methods below are named after factories, but each stores a navigator in a router
   * field: GoalNavigator into fsRouter, BookshelfNavigator into learningMaterialRouter and
   * AccountPageNavigator into userDetailRouter.
   */
  public static void injectViewModelFactory(TimelineEventDetailActivity activity, GoalNavigator fsRouter) {
    activity.fsRouter = fsRouter;
  }

  public static void injectDependencyFactory(TimelineEventDetailActivity activity,
      BookshelfNavigator learningMaterialRouter) {
    activity.learningMaterialRouter = learningMaterialRouter;
  }

  public static void injectFragmentFactory(TimelineEventDetailActivity activity,
      AccountPageNavigator userDetailRouter) {
    activity.userDetailRouter = userDetailRouter;
  }
}
