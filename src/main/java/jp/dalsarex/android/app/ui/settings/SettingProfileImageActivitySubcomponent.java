package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity;

/**
 * {@link SettingProfileImageActivity} の Subcomponent インターフェース。
 */
public interface SettingProfileImageActivitySubcomponent
        extends AndroidInjector<SettingProfileImageActivity> {

    /**
     * {@link SettingProfileImageActivity} の Builder インターフェース。
     */
    interface Builder extends AndroidInjector.Factory<SettingProfileImageActivity> {}
}
