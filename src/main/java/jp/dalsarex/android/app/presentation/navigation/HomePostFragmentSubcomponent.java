package jp.dalsarex.android.app.presentation.navigation;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;

/**
 * Only binds AndroidInjector and its Factory to HomePostFragment; adds no members.
 */
public interface HomePostFragmentSubcomponent extends AndroidInjector<HomePostFragment> {
  interface Builder extends AndroidInjector.Factory<HomePostFragment> {}
}
