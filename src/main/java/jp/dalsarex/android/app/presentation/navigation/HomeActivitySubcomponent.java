package jp.dalsarex.android.app.presentation.navigation;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.HomeActivity;

/**
 * Only binds AndroidInjector and its Factory to HomeActivity; adds no members.
 */
public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  interface Builder extends AndroidInjector.Factory<HomeActivity> {}
}
