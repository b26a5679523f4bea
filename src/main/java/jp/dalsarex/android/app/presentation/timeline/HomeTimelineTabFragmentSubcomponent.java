package jp.dalsarex.android.app.presentation.timeline;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.home.timeline.HomeTimelineTabFragment;

/**
 * Only binds AndroidInjector and its Factory to HomeTimelineTabFragment; adds no members.
 */
public interface HomeTimelineTabFragmentSubcomponent extends AndroidInjector<HomeTimelineTabFragment> {
  interface Builder extends AndroidInjector.Factory<HomeTimelineTabFragment> {}
}
