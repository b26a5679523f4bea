/*
 * Stores a ViewModelFactory for SettingProfileUserTagViewModel in a
 * SettingProfileUserTagActivity's viewModelFactory field, replacing any value already there.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileUserTagActivityInjector {
    public static void setEventSource(SettingProfileUserTagActivity instance,
                                      ViewModelFactory<SettingProfileUserTagViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }
}
