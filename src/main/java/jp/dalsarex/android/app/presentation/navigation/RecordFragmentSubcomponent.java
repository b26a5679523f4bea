package jp.dalsarex.android.app.presentation.navigation;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.home.report.RecordFragment;

/**
 * Only binds AndroidInjector and its Factory to RecordFragment; adds no members.
 */
public interface RecordFragmentSubcomponent extends AndroidInjector<RecordFragment> {
  interface Builder extends AndroidInjector.Factory<RecordFragment> {}
}
