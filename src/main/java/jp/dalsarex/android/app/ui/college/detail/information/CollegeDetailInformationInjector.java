/*
 * Sets the analytics and factory fields of CollegeDetailInformationActivity; the factory is a
 * CollegeDetailInformationViewModel.Factory, the same type that the information fragments receive
 * in activityFactory.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class CollegeDetailInformationInjector {
  public static void injectAnalytics(CollegeDetailInformationActivity instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFactory(CollegeDetailInformationActivity instance,
      CollegeDetailInformationViewModel.Factory factory) {
    instance.factory = factory;
  }
}
