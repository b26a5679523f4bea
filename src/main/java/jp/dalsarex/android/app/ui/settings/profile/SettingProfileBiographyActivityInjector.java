/*
 * Assigns a ViewModelFactory for SettingProfileBiographyViewModel to a
 * SettingProfileBiographyActivity's factory field, overwriting any earlier value.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileBiographyActivityInjector {
    public static void setEventSource(SettingProfileBiographyActivity instance, ViewModelFactory<SettingProfileBiographyViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
