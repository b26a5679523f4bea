package jp.dalsarex.android.app.ui.goal;

import f.a.b_2;

/**
 * Declares nothing of its own and only fixes b_2's type to StudyGoalChildActivity.
 */
public interface StudyGoalChildActivitySubcomponent extends
    b_2<StudyGoalChildActivity> {
  interface Builder extends
      b_2.a<StudyGoalChildActivity> {
  }
}
