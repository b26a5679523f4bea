package jp.dalsarex.android.app.ui.achievement;

import f.a.b_2;

/**
 * The nested factory shares this interface's StudyAchievementFeedFragment type argument.
 */
public interface StudyAchievementListFragmentSubcomponent
    extends b_2<StudyAchievementFeedFragment> {
  interface StudyAchievementListFragmentSubcomponentFactory
      extends b_2.a<StudyAchievementFeedFragment> {}
}
