/*
 * Assigns three fields of CollegeDetailSummaryFragment from static calls: analytics;
 * campusFactory, which receives a ViewModelFactory for CollegeDetailCampusViewModel from the
 * information subpackage; and factory, which receives a CollegeDetailSummaryViewModel.Factory. The
 * calls can run in any order, since each writes a separate field.
 */
package jp.dalsarex.android.app.ui.college.detail;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;
import jp.dalsarex.android.app.ui.college.detail.information.CollegeDetailCampusViewModel;

public final class CollegeDetailSummaryInjector {
  public static void injectAnalytics(CollegeDetailSummaryFragment instance,
      FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectInformation(CollegeDetailSummaryFragment instance,
      ViewModelFactory<CollegeDetailCampusViewModel> campusFactory) {
    instance.campusFactory = campusFactory;
  }

  public static void injectSectionFactory(CollegeDetailSummaryFragment instance,
      CollegeDetailSummaryViewModel.Factory episodeFactory) {
    instance.factory = episodeFactory;
  }
}
