package jp.dalsarex.android.app.ui.goal;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own and only fixes AndroidInjector's type to StudyGoalHighSchoolPrefectureActivity.
 */
public interface StudyGoalHighSchoolPrefectureActivitySubcomponent extends
        AndroidInjector<StudyGoalHighSchoolPrefectureActivity> {
    interface Builder extends
            AndroidInjector.Factory<StudyGoalHighSchoolPrefectureActivity> {
    }
}
