package jp.dalsarex.android.app.ui.achievement;

import f.a.b_2;

/**
 * The nested factory must use the same target type as this interface.
 */
public interface StudyAchievementActivitySubcomponent
    extends b_2<StudyAchievementActivity> {
  interface StudyAchievementActivitySubcomponentFactory
      extends b_2.a<StudyAchievementActivity> {}
}
