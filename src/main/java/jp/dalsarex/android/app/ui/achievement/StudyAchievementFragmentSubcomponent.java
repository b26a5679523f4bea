package jp.dalsarex.android.app.ui.achievement;

import f.a.b_2;

/**
 * The nested factory must keep AchievementFragment as its type argument, matching this interface.
 */
public interface StudyAchievementFragmentSubcomponent
    extends b_2<AchievementFragment> {
  interface StudyAchievementFragmentSubcomponentFactory
      extends b_2.a<AchievementFragment> {}
}
