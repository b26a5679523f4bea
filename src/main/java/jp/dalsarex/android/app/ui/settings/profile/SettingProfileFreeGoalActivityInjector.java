/*
 * Assigns a ViewModelFactory for SettingProfileFreeGoalViewModel to a
 * SettingProfileFreeGoalActivity's factory field, overwriting whatever factory was stored before.
 */
package jp.dalsarex.android.app.ui.settings.profile;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingProfileFreeGoalActivityInjector {
    public static void setEventSource(SettingProfileFreeGoalActivity instance,
                                      ViewModelFactory<SettingProfileFreeGoalViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
