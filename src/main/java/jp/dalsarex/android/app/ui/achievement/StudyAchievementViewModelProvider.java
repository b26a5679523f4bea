package jp.dalsarex.android.app.ui.achievement;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Creates a fresh StudyAchievementViewModel on each get(). Settings repository comes first,
 * preferences repository second.
 */
public final class StudyAchievementViewModelProvider
    implements d_2<StudyAchievementViewModel> {
  /**
   * Named session, but it holds the settings repository handle.
   */
  private final a<SettingsRepository> sessionProvider;

  private final a<PreferencesRepository> preferencesProvider;

  public StudyAchievementViewModelProvider(
      a<SettingsRepository> sessionProvider,
      a<PreferencesRepository> preferencesProvider) {
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StudyAchievementViewModel get() {
    return newInstance(sessionProvider.get(), preferencesProvider.get());
  }

  public static StudyAchievementViewModelProvider create(
      a<SettingsRepository> sessionProvider,
      a<PreferencesRepository> preferencesProvider) {
    return new StudyAchievementViewModelProvider(sessionProvider, preferencesProvider);
  }

  public static StudyAchievementViewModel newInstance(
      SettingsRepository session, PreferencesRepository preferences) {
    return new StudyAchievementViewModel(session, preferences);
  }
}
