package jp.dalsarex.android.app.presentation.timeline;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment;

/**
 * Only binds b_2 and its nested a to HomeTimelineTabFragment; adds no members.
 */
public interface HomeTimelineTabFragmentSubcomponent extends b_2<HomeTimelineTabFragment> {
  interface Builder extends b_2.a<HomeTimelineTabFragment> {}
}
