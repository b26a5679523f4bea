package jp.dalsarex.android.app.presentation.navigation;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.home.record.HomePostFragment;

/**
 * Only binds b_2 and its nested a to HomePostFragment; adds no members.
 */
public interface HomePostFragmentSubcomponent extends b_2<HomePostFragment> {
  interface Builder extends b_2.a<HomePostFragment> {}
}
