package jp.dalsarex.android.app.ui.goal;

import f.a.b_2;

/**
 * Declares nothing of its own and only fixes b_2's type to StudyGoalRootActivity.
 */
public interface StudyGoalRootActivitySubcomponent extends
    b_2<StudyGoalRootActivity> {
  interface Builder extends
      b_2.a<StudyGoalRootActivity> {
  }
}
