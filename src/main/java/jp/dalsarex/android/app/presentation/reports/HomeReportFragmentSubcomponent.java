package jp.dalsarex.android.app.presentation.reports;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.home.report.HomeReportFragment;

/**
 * Only binds AndroidInjector and its Factory to HomeReportFragment; adds no members.
 */
public interface HomeReportFragmentSubcomponent extends AndroidInjector<HomeReportFragment> {
  interface Builder extends AndroidInjector.Factory<HomeReportFragment> {}
}
