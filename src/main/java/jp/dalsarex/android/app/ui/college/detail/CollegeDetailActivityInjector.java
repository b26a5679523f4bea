/*
 * Sets the analytics and factory fields of CollegeDetailActivity from static calls; each call
 * overwrites the field, and nothing here checks for null.
 */
package jp.dalsarex.android.app.ui.college.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class CollegeDetailActivityInjector {
  public static void injectAnalytics(CollegeDetailActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectSectionFactory(CollegeDetailActivity instance,
      CollegeDetailViewModel.Factory sectionFactory) {
    instance.factory = sectionFactory;
  }
}
