package jp.dalsarex.android.app.presentation.timeline;

import dagger.android.AndroidInjector;

/**
 * Only binds AndroidInjector and its Factory to TimelineEventDetailActivity; adds no members.
 */
public interface TimelineEventDetailActivitySubcomponent extends AndroidInjector<TimelineEventDetailActivity> {
  interface Builder extends AndroidInjector.Factory<TimelineEventDetailActivity> {}
}
