package jp.dalsarex.android.app.presentation.navigation;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.HomeActivity;

/**
 * Only binds b_2 and its nested a to HomeActivity; adds no members.
 */
public interface HomeActivitySubcomponent extends b_2<HomeActivity> {
  interface Builder extends b_2.a<HomeActivity> {}
}
