/*
 * Declares the Dagger Android injector for SettingNotificationActivity and a nested factory
 * interface for it, with nothing added beyond AndroidInjector.
 */
package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.notification.SettingNotificationActivity;

public interface SettingNotificationActivitySubcomponent extends AndroidInjector<SettingNotificationActivity> {

    interface Builder extends AndroidInjector.Factory<SettingNotificationActivity> {}
}
