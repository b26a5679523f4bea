package jp.dalsarex.android.app.presentation.timeline;

import dagger.android.AndroidInjector;

/**
 * Only binds AndroidInjector and its Factory to TimelineActivity; adds no members.
 */
public interface TimelineActivitySubcomponent extends AndroidInjector<TimelineActivity> {
  interface Builder extends AndroidInjector.Factory<TimelineActivity> {}
}
