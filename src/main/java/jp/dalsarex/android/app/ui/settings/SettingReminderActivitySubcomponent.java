package jp.dalsarex.android.app.ui.settings;

import dagger.android.AndroidInjector;
import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity;

/**
 * Declares nothing of its own. Everything comes from AndroidInjector, typed to
 * SettingReminderActivity.
 */
public interface SettingReminderActivitySubcomponent extends AndroidInjector<SettingReminderActivity> {
  interface Builder extends AndroidInjector.Factory<SettingReminderActivity> {
  }
}
