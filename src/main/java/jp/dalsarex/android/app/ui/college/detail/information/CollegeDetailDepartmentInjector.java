/*
 * Sets CollegeDetailDepartmentFragment's activityFactory to a
 * CollegeDetailInformationViewModel.Factory through injectSectionFactory, and its analytics field
 * through injectAnalytics; the two calls touch separate fields, so either order works.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class CollegeDetailDepartmentInjector {
  public static void injectSectionFactory(CollegeDetailDepartmentFragment instance,
      CollegeDetailInformationViewModel.Factory factory) {
    instance.activityFactory = factory;
  }

  public static void injectAnalytics(CollegeDetailDepartmentFragment instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }
}
