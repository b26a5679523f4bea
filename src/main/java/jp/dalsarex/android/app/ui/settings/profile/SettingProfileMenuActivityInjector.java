/*
 * Assigns a ViewModelFactory for SettingProfileViewModel, not a menu-specific type, to a
 * SettingProfileMenuActivity's factory field.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileMenuActivityInjector {
    public static void setEventSource(SettingProfileMenuActivity instance, ViewModelFactory<SettingProfileViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
