/*
 * Fills three fields of SettingStudyGoalActivity: a DocumentNavigator into collegeRouter, a
 * StudyGoalNavigator into goalRouter, and the view model factory into viewModelFactory. Each
 * method only assigns, so the order of the calls does not matter.
 */
package jp.dalsarex.android.app.ui.settings.goals;

import jp.dalsarex.android.app.navigation.DocumentNavigator;
import jp.dalsarex.android.app.navigation.StudyGoalNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class SettingStudyGoalActivityInjector {
  public static void injectLogger(SettingStudyGoalActivity instance, DocumentNavigator logger) {
    instance.collegeRouter = logger;
  }

  public static void injectPreference(SettingStudyGoalActivity instance,
      StudyGoalNavigator preference) {
    instance.goalRouter = preference;
  }

  public static void injectFactory(SettingStudyGoalActivity instance,
      ViewModelFactory<SettingStudyGoalViewModel> factory) {
    instance.viewModelFactory = factory;
  }
}
