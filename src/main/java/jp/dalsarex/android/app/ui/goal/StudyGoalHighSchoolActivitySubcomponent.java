package jp.dalsarex.android.app.ui.goal;

import f.a.b_2;

/**
 * Declares nothing of its own and only fixes b_2's type to StudyGoalHighSchoolActivity.
 */
public interface StudyGoalHighSchoolActivitySubcomponent extends
        b_2<StudyGoalHighSchoolActivity> {
    interface Builder extends
            b_2.a<StudyGoalHighSchoolActivity> {
    }
}
