/*
 * Dagger factory for StudyAchievementViewModel, which needs a SettingsRepository and a
 * PreferencesRepository. Each get reads one value from each stored provider and passes both to
 * newInstance, which constructs a new view model. The settings repository is passed first, then
 * the preferences repository.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class StudyAchievementViewModelProvider
    implements Factory<StudyAchievementViewModel> {
  private final Provider<SettingsRepository> sessionProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public StudyAchievementViewModelProvider(
      Provider<SettingsRepository> sessionProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StudyAchievementViewModel get() {
    // Both providers are consulted on every get and nothing is cached here. Any reuse of
    // repositories comes only from what the providers return.
    return newInstance(sessionProvider.get(), preferencesProvider.get());
  }

  public static StudyAchievementViewModelProvider create(
      Provider<SettingsRepository> sessionProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new StudyAchievementViewModelProvider(sessionProvider, preferencesProvider);
  }

  public static StudyAchievementViewModel newInstance(
      SettingsRepository session, PreferencesRepository preferences) {
    return new StudyAchievementViewModel(session, preferences);
  }
}
