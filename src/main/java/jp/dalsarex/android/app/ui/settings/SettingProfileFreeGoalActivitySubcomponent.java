package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity;

/**
 * {@link SettingProfileFreeGoalActivity} の Subcomponent インターフェース。
 */
public interface SettingProfileFreeGoalActivitySubcomponent
        extends b_2<SettingProfileFreeGoalActivity> {

    /**
     * {@link SettingProfileFreeGoalActivity} の Builder インターフェース。
     */
    interface Builder extends b_2.a<SettingProfileFreeGoalActivity> {}
}
