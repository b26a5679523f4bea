/*
 * Sets two independent fields of a SettingProfileSchoolActivity. setNavigator stores an
 * EducationNavigator in settingRouter, and setEventSource stores the view-model factory in
 * viewModelFactory, so they can run in either order.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.navigation.EducationNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileSchoolActivityInjector {
    public static void setNavigator(SettingProfileSchoolActivity instance, EducationNavigator navigator) {
        instance.settingRouter = navigator;
    }

    public static void setEventSource(SettingProfileSchoolActivity instance,
                                      ViewModelFactory<SettingProfileSchoolViewModel> eventSource) {
        instance.viewModelFactory = eventSource;
    }
}
