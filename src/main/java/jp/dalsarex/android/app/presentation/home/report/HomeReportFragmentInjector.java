/*
 * Gives a HomeReportFragment its HomeViewModel factory by assigning the argument to the
 * homeViewModelFactory field without a null check; a second call overwrites it.
 */
package jp.dalsarex.android.app.presentation.home.report;

import jp.dalsarex.android.app.presentation.navigation.HomeViewModel;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class HomeReportFragmentInjector {
  public static void injectPresenter(HomeReportFragment instance,
      ViewModelFactory<HomeViewModel> homeViewModelFactory) {
    instance.homeViewModelFactory = homeViewModelFactory;
  }

}
