package jp.dalsarex.android.app.ui.goal;

import dagger.android.AndroidInjector;

/**
 * Declares nothing of its own and only fixes AndroidInjector's type to StudyGoalCollegeActivity.
 */
public interface StudyGoalCollegeActivitySubcomponent extends
        AndroidInjector<StudyGoalCollegeActivity> {
    interface Builder extends
            AndroidInjector.Factory<StudyGoalCollegeActivity> {
    }
}
