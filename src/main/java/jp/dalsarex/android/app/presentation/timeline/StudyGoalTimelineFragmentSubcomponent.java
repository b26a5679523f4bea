package jp.dalsarex.android.app.presentation.timeline;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.presentation.timeline.adapter.StudyGoalTimelineFragment;

/**
 * Only binds AndroidInjector and its Factory to StudyGoalTimelineFragment; adds no members.
 */
public interface StudyGoalTimelineFragmentSubcomponent extends AndroidInjector<StudyGoalTimelineFragment> {
  interface Builder extends AndroidInjector.Factory<StudyGoalTimelineFragment> {}
}
