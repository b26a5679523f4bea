package jp.dalsarex.android.app.presentation.timeline;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment;

/**
 * Only binds AndroidInjector and its Factory to TimelineFeedFragment; adds no members.
 */
public interface TimelineFeedFragmentSubcomponent extends AndroidInjector<TimelineFeedFragment> {
  interface Builder extends AndroidInjector.Factory<TimelineFeedFragment> {}
}
