/*
 * Sets two fields of CollegeDetailCampusFragment: activityFactory receives a
 * CollegeDetailInformationViewModel.Factory, and factory receives a ViewModelFactory of
 * CollegeDetailCampusViewModel, so the field named factory holds the campus one.
 */
package jp.dalsarex.android.app.ui.college.detail.information;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class CollegeDetailCampusInjector {
  public static void injectFactory(CollegeDetailCampusFragment instance,
      CollegeDetailInformationViewModel.Factory activityFactory) {
    instance.activityFactory = activityFactory;
  }

  public static void injectInformation(CollegeDetailCampusFragment instance,
      ViewModelFactory<CollegeDetailCampusViewModel> factory) {
    instance.factory = factory;
  }
}
