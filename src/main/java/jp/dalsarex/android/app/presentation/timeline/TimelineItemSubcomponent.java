package jp.dalsarex.android.app.presentation.timeline;

import f.a.b_2;

import jp.dalsarex.android.app.presentation.timeline.adapter.TimelineItemFragment;

/**
 * Only binds b_2 and its nested a to TimelineItemFragment; adds no members.
 */
public interface TimelineItemSubcomponent extends b_2<TimelineItemFragment> {
  interface Builder extends b_2.a<TimelineItemFragment> {}
}
