package jp.dalsarex.android.app.presentation.timeline;

import f.a.b_2;

import jp.dalsarex.android.app.ui.timeline.LikeUsersActivity;

/**
 * Only binds b_2 and its nested a to LikeUsersActivity; adds no members.
 */
public interface LikeUsersActivitySubcomponent extends b_2<LikeUsersActivity> {
  interface Builder extends b_2.a<LikeUsersActivity> {}
}
