package jp.dalsarex.android.app.ui.goal;

import f.a.b_2;

/**
 * Declares nothing of its own and only fixes b_2's type to StudyGoalHighSchoolPrefectureActivity.
 */
public interface StudyGoalHighSchoolPrefectureActivitySubcomponent extends
        b_2<StudyGoalHighSchoolPrefectureActivity> {
    interface Builder extends
            b_2.a<StudyGoalHighSchoolPrefectureActivity> {
    }
}
