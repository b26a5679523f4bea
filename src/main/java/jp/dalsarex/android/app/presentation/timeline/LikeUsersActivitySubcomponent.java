package jp.dalsarex.android.app.presentation.timeline;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.timeline.LikeUsersActivity;

/**
 * Only binds AndroidInjector and its Factory to LikeUsersActivity; adds no members.
 */
public interface LikeUsersActivitySubcomponent extends AndroidInjector<LikeUsersActivity> {
  interface Builder extends AndroidInjector.Factory<LikeUsersActivity> {}
}
