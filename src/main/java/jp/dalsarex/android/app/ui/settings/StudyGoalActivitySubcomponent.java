package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.goals.SettingStudyGoalActivity;

/**
 * Subcomponent for SettingStudyGoalActivity; it adds nothing, so everything comes from b_2.
 */
public interface StudyGoalActivitySubcomponent extends b_2<SettingStudyGoalActivity> {

    /**
     * Must use the same type argument as the enclosing interface.
     */
    interface Builder extends b_2.a<SettingStudyGoalActivity> {}
}
