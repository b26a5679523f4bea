/*
 * Sets a SettingMailPasswordFragment's factory field to the given LoginViewModel factory; the
 * confirm and input fragment injectors use the same factory type.
 */
package jp.dalsarex.android.app.ui.settings.login;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingMailPasswordFragmentInjector {
    public static void setEventSource(SettingMailPasswordFragment instance, ViewModelFactory<LoginViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
