package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity;

/**
 * Subcomponent for SettingNotificationActivity; it declares no members of its own.
 */
public interface SettingNotificationActivitySubcomponent extends b_2<SettingNotificationActivity> {

    interface Builder extends b_2.a<SettingNotificationActivity> {}
}
