package jp.dalsarex.android.app.ui.achievement;

import f.a.b_2;

/**
 * The nested factory must use the same activity type as the outer interface.
 */
public interface StudyAchievementGoalSelectActivitySubcomponent
    extends b_2<StudyAchievementGoalSelectActivity> {
  interface StudyAchievementGoalSelectActivitySubcomponentFactory
      extends b_2.a<StudyAchievementGoalSelectActivity> {}
}
