package jp.dalsarex.android.app.ui.goal;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own and only fixes AndroidInjector's type to StudyGoalHighSchoolActivity.
 */
public interface StudyGoalHighSchoolActivitySubcomponent extends
        AndroidInjector<StudyGoalHighSchoolActivity> {
    interface Builder extends
            AndroidInjector.Factory<StudyGoalHighSchoolActivity> {
    }
}
