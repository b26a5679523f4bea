package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileImageActivity;

/**
 * {@link SettingProfileImageActivity} の Subcomponent インターフェース。
 */
public interface SettingProfileImageActivitySubcomponent
        extends b_2<SettingProfileImageActivity> {

    /**
     * {@link SettingProfileImageActivity} の Builder インターフェース。
     */
    interface Builder extends b_2.a<SettingProfileImageActivity> {}
}
