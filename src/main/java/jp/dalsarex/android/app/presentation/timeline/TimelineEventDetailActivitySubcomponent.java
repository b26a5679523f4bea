package jp.dalsarex.android.app.presentation.timeline;

import f.a.b_2;

/**
 * Only binds b_2 and its nested a to TimelineEventDetailActivity; adds no members.
 */
public interface TimelineEventDetailActivitySubcomponent extends b_2<TimelineEventDetailActivity> {
  interface Builder extends b_2.a<TimelineEventDetailActivity> {}
}
