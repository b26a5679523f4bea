package jp.dalsarex.android.app.ui.goal;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Takes no caller arguments. get fetches both repositories again and builds a new
 * StudyGoalSettingsViewModel every call.
 */
public final class PrefecturePresenterFactory implements d_2<StudyGoalSettingsViewModel> {
  private final a<SettingsRepository> settingsProvider;

  private final a<PreferencesRepository> profileProvider;

  public PrefecturePresenterFactory(a<SettingsRepository> settingsProvider,
      a<PreferencesRepository> profileProvider) {
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
  }

  public static PrefecturePresenterFactory create(a<SettingsRepository> settingsProvider,
      a<PreferencesRepository> profileProvider) {
    return new PrefecturePresenterFactory(settingsProvider, profileProvider);
  }

  /**
   * Order must match the view model constructor: settings first, then preferences.
   */
  public static StudyGoalSettingsViewModel newInstance(SettingsRepository arg0,
      PreferencesRepository arg1) {
    return new StudyGoalSettingsViewModel(arg0, arg1);
  }

  @Override
  public StudyGoalSettingsViewModel get() {
    return newInstance(settingsProvider.get(), profileProvider.get());
  }
}
