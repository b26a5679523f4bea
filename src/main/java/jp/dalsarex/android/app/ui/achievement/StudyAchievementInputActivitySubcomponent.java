package jp.dalsarex.android.app.ui.achievement;

import f.a.b_2;

/**
 * The nested factory shares this interface's StudyAchievementInputActivity type argument.
 */
public interface StudyAchievementInputActivitySubcomponent
    extends b_2<StudyAchievementInputActivity> {
  interface StudyAchievementInputActivitySubcomponentFactory
      extends b_2.a<StudyAchievementInputActivity> {}
}
