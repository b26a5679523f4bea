package jp.dalsarex.android.app.presentation.reports;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.home.report.HomeReportFragment;

/**
 * Only binds b_2 and its nested a to HomeReportFragment; adds no members.
 */
public interface HomeReportFragmentSubcomponent extends b_2<HomeReportFragment> {
  interface Builder extends b_2.a<HomeReportFragment> {}
}
