/*
 * Assigns injected dependencies directly into a ChapterTopFragment's fields: the analytics
 * instance and the QuizViewModel factory. Each method sets one field and checks nothing.
 */
package jp.dalsarex.android.app.ui.quiz;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class ChapterTopFragmentMembersInjector {
  public static void injectAnalytics(ChapterTopFragment instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectViewModelFactory(ChapterTopFragment instance,
      QuizViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
