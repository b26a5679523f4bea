/*
 * Acts as a Dagger factory for StudyGoalSettingsViewModel, which needs no values from the caller.
 * get resolves the settings and preferences providers and passes both to newInstance, which only
 * calls the constructor. Because get constructs the view model every time, each call returns a new
 * StudyGoalSettingsViewModel. create is the static counterpart of the constructor.
 */
package jp.dalsarex.android.app.ui.goal;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class StudyGoalSettingsViewModelFactory implements Factory<StudyGoalSettingsViewModel> {
  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<PreferencesRepository> profileProvider;

  public StudyGoalSettingsViewModelFactory(Provider<SettingsRepository> settingsProvider,
      Provider<PreferencesRepository> profileProvider) {
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
  }

  public static StudyGoalSettingsViewModelFactory create(Provider<SettingsRepository> settingsProvider,
      Provider<PreferencesRepository> profileProvider) {
    return new StudyGoalSettingsViewModelFactory(settingsProvider, profileProvider);
  }

  public static StudyGoalSettingsViewModel newInstance(SettingsRepository arg0,
      PreferencesRepository arg1) {
    return new StudyGoalSettingsViewModel(arg0, arg1);
  }

  @Override
  public StudyGoalSettingsViewModel get() {
    // The settings repository goes first and the preferences repository second, matching the
    // constructor. Each provider is resolved again on every call.
    return newInstance(settingsProvider.get(), profileProvider.get());
  }
}
