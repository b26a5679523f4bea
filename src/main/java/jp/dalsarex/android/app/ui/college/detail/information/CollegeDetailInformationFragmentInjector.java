/*
 * Sets CollegeDetailInformationFragment's activityFactory to a
 * CollegeDetailInformationViewModel.Factory through injectSectionFactory, and its analytics field
 * through injectAnalytics; each call writes one field without checking for null.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class CollegeDetailInformationFragmentInjector {
  public static void injectSectionFactory(CollegeDetailInformationFragment instance,
      CollegeDetailInformationViewModel.Factory factory) {
    instance.activityFactory = factory;
  }

  public static void injectAnalytics(CollegeDetailInformationFragment instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
