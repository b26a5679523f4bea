/*
 * Stores the given ViewModelFactory for SettingProfileBasicInformationViewModel in the activity's
 * viewModelFactory field, replacing any factory set earlier.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileBasicInformationActivityInjector {
    public static void setEventSource(
            SettingProfileBasicInformationActivity instance,
            ViewModelFactory<SettingProfileBasicInformationViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }
}
