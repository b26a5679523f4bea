package jp.dalsarex.android.app.ui.settings;

import f.a.b_2;

import jp.dalsarex.android.app.ui.settings.reminder.SettingReminderActivity;

/**
 * Declares nothing of its own. Everything comes from b_2, typed to SettingReminderActivity.
 */
public interface SettingReminderActivitySubcomponent extends b_2<SettingReminderActivity> {
  interface Builder extends b_2.a<SettingReminderActivity> {
  }
}
