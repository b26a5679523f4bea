/*
 * Declares the injector for StudyAchievementGoalSelectActivity and a nested factory type that
 * produces that injector.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.android.AndroidInjector;

public interface StudyAchievementGoalSelectActivitySubcomponent
    extends AndroidInjector<StudyAchievementGoalSelectActivity> {
  interface StudyAchievementGoalSelectActivitySubcomponentFactory
      extends AndroidInjector.Factory<StudyAchievementGoalSelectActivity> {}
}
