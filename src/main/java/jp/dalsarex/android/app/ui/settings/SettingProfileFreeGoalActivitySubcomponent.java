package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileFreeGoalActivity;

/**
 * {@link SettingProfileFreeGoalActivity} の Subcomponent インターフェース。
 */
public interface SettingProfileFreeGoalActivitySubcomponent
        extends AndroidInjector<SettingProfileFreeGoalActivity> {

    /**
     * {@link SettingProfileFreeGoalActivity} の Builder インターフェース。
     */
    interface Builder extends AndroidInjector.Factory<SettingProfileFreeGoalActivity> {}
}
