package jp.dalsarex.android.app.presentation.timeline;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.home.timeline.feed.TimelineFeedFragment;

/**
 * Only binds b_2 and its nested a to TimelineFeedFragment; adds no members.
 */
public interface HomeTimelineItemSubcomponent extends b_2<TimelineFeedFragment> {
  interface Builder extends b_2.a<TimelineFeedFragment> {}
}
