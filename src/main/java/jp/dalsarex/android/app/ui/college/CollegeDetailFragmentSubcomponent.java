package jp.dalsarex.android.app.ui.college;

import f.a.b_2;

/**
 * The Builder's type argument must match the interface's: CollegeDetailAchievementFragment.
 */
public interface CollegeDetailFragmentSubcomponent extends b_2<jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment> {
  public static interface Builder extends b_2.a<jp.dalsarex.android.app.ui.college.detail.CollegeDetailAchievementFragment> {}
}
