/*
 * Stores a ViewModelFactory for SettingProfileDesiredDepartmentViewModel in a
 * SettingProfileDesiredDepartmentActivity's viewModelFactory field, replacing the previous value;
 * a null activity throws NullPointerException.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileDesiredDepartmentActivityInjector {
    public static void setEventSource(
            SettingProfileDesiredDepartmentActivity instance,
            ViewModelFactory<SettingProfileDesiredDepartmentViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }
}
