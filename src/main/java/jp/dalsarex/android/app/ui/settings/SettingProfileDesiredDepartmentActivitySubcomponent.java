package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.profile.SettingProfileDesiredDepartmentActivity;

/**
 * {@link SettingProfileDesiredDepartmentActivity} の Subcomponent インターフェース。
 */
public interface SettingProfileDesiredDepartmentActivitySubcomponent
        extends AndroidInjector<SettingProfileDesiredDepartmentActivity> {

    /**
     * {@link SettingProfileDesiredDepartmentActivity} の Builder インターフェース。
     */
    interface Builder
            extends AndroidInjector.Factory<SettingProfileDesiredDepartmentActivity> {}
}
