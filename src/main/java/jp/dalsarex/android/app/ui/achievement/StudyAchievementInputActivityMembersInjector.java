/*
 * Gives a StudyAchievementInputActivity its FirebaseAnalytics instance and the factory that builds
 * StudyAchievementInputViewModel objects. The two methods are independent, and calling either
 * again replaces the stored value.
 */
package jp.dalsarex.android.app.ui.achievement;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sets analytics and factory on StudyAchievementInputActivity directly, with no null
 * checks.
 */
public final class StudyAchievementInputActivityMembersInjector {
  public static void injectAnalytics(
      StudyAchievementInputActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(
      StudyAchievementInputActivity instance,
      StudyAchievementInputViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
