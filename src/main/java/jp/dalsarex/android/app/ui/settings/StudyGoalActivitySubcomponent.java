package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity;

/**
 * Subcomponent for SettingStudyGoalActivity; it adds nothing, so everything comes from
 * AndroidInjector.
 */
public interface StudyGoalActivitySubcomponent extends AndroidInjector<SettingStudyGoalActivity> {

    /**
     * Must use the same type argument as the enclosing interface.
     */
    interface Builder extends AndroidInjector.Factory<SettingStudyGoalActivity> {}
}
