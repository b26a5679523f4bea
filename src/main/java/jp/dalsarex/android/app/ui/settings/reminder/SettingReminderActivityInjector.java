/*
 * Writes the view model factory straight into the activity's field, so it must run before the
 * activity reads viewModelFactory.
 */
package jp.dalsarex.android.app.ui.settings.reminder;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingReminderActivityInjector {
  public static void injectDependency(SettingReminderActivity instance,
      ViewModelFactory<ReminderViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
