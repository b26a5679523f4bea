/*
 * Stores a ViewModelFactory for SettingNotificationViewModel into a SettingNotificationActivity's
 * factory field, replacing whatever value that field held.
 */
package jp.dalsarex.android.app.ui.settings.notification;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingNotificationActivityInjector {
    public static void setEventSource(SettingNotificationActivity instance, ViewModelFactory<SettingNotificationViewModel> eventSource) {
        instance.factory = eventSource;
    }
}
