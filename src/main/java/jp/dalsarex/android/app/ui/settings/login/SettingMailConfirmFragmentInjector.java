/*
 * Assigns a ViewModelFactory for LoginViewModel to a SettingMailConfirmFragment's factory field; a
 * null fragment throws NullPointerException.
 */
package jp.dalsarex.android.app.ui.settings.login;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingMailConfirmFragmentInjector {
    public static void setEventSource(SettingMailConfirmFragment instance, ViewModelFactory<LoginViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
