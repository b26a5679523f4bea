/*
 * Sets three fields of CollegeDetailSubjectFragment: activityFactory from injectSectionFactory,
 * analytics from injectAnalytics, and campusFactory from injectInformation, which takes a
 * ViewModelFactory of CollegeDetailCampusViewModel. Each method writes only its own field and does
 * no null check.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDetailSubjectInjector {
  public static void injectSectionFactory(CollegeDetailSubjectFragment instance,
      CollegeDetailInformationViewModel.Factory factory) {
    instance.activityFactory = factory;
  }

  public static void injectAnalytics(CollegeDetailSubjectFragment instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectInformation(CollegeDetailSubjectFragment instance,
      ViewModelFactory<CollegeDetailCampusViewModel> information) {
    instance.campusFactory = information;
  }
}
