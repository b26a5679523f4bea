/*
 * Assigns a ViewModelFactory for LoginViewModel to a SettingMailInputFragment's factory field,
 * replacing any value already stored there.
 */
package jp.dalsarex.android.app.ui.settings.login;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingMailInputFragmentInjector {
    public static void setEventSource(SettingMailInputFragment instance, ViewModelFactory<LoginViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
