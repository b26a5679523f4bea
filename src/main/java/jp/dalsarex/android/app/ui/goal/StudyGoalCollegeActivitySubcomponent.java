package jp.dalsarex.android.app.ui.goal;

import f.a.b_2;

/**
 * Declares nothing of its own and only fixes b_2's type to StudyGoalCollegeActivity.
 */
public interface StudyGoalCollegeActivitySubcomponent extends
        b_2<StudyGoalCollegeActivity> {
    interface Builder extends
            b_2.a<StudyGoalCollegeActivity> {
    }
}
