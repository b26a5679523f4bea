/*
 * Fills two separate fields of a SettingProfileImageActivity. setNavigator puts a ReviewNavigator
 * into imageRouter, and setEventSource puts the view-model factory into viewModelFactory, so
 * either setter may run first.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileImageActivityInjector {
    public static void setNavigator(SettingProfileImageActivity instance, ReviewNavigator navigator) {
        instance.imageRouter = navigator;
    }

    public static void setEventSource(SettingProfileImageActivity instance, ViewModelFactory<SettingProfileImageViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }
}
