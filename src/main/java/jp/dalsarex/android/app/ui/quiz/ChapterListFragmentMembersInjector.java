/*
 * Assigns injected dependencies directly into a ChapterListFragment's fields: the analytics
 * instance and the view model factory. The two methods are independent, and neither checks for
 * null.
 */
package jp.dalsarex.android.app.ui.quiz;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ChapterListFragmentMembersInjector {
  public static void injectAnalytics(ChapterListFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(ChapterListFragment instance,
      QuizViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
