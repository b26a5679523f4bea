package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity;

/**
 * {@link SettingProfileDesiredDepartmentActivity} の Subcomponent インターフェース。
 */
public interface SettingProfileDesiredDepartmentActivitySubcomponent
        extends b_2<SettingProfileDesiredDepartmentActivity> {

    /**
     * {@link SettingProfileDesiredDepartmentActivity} の Builder インターフェース。
     */
    interface Builder
            extends b_2.a<SettingProfileDesiredDepartmentActivity> {}
}
