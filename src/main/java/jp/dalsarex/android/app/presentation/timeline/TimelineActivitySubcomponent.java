package jp.dalsarex.android.app.presentation.timeline;

import f.a.b_2;

/**
 * Only binds b_2 and its nested a to TimelineActivity; adds no members.
 */
public interface TimelineActivitySubcomponent extends b_2<TimelineActivity> {
  interface Builder extends b_2.a<TimelineActivity> {}
}
