package jp.dalsarex.android.app.presentation.navigation;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.home.report.RecordFragment;

/**
 * Only binds b_2 and its nested a to RecordFragment; adds no members.
 */
public interface HomeReportSubcomponent extends b_2<RecordFragment> {
  interface Builder extends b_2.a<RecordFragment> {}
}
