/*
 * Assigns injected dependencies straight into fields of CollegeDetailAchievementFragment, one
 * static method per field, so those fields must be visible within this package and are set only
 * when a caller invokes these methods.
 */
package jp.dalsarex.android.app.ui.college.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.CategoryNavigator;

public final class CollegeDetailAchievementFragmentInjector {
  public static void injectAnalytics(CollegeDetailAchievementFragment instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSectionFactory(CollegeDetailAchievementFragment instance,
      CategoryNavigator timelineRouter) {
    instance.timelineRouter = timelineRouter;
  }

  public static void injectTabFactory(CollegeDetailAchievementFragment instance,
      CollegeDetailFeedViewModel.Factory timelineViewModelFactory) {
    instance.timelineViewModelFactory = timelineViewModelFactory;
  }
}
