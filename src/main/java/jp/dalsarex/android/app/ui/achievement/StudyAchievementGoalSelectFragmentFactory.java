package jp.dalsarex.android.app.ui.achievement;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Produces a new StudyAchievementGoalSelectViewModel on every get(), built from the settings
 * repository handle alone.
 */
public final class StudyAchievementGoalSelectFragmentFactory
    implements Factory<StudyAchievementGoalSelectViewModel> {
  private final Provider<SettingsRepository> sessionProvider;

  public StudyAchievementGoalSelectFragmentFactory(
      Provider<SettingsRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StudyAchievementGoalSelectViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static StudyAchievementGoalSelectFragmentFactory create(
      Provider<SettingsRepository> sessionProvider) {
    return new StudyAchievementGoalSelectFragmentFactory(sessionProvider);
  }

  public static StudyAchievementGoalSelectViewModel newInstance(
      SettingsRepository session) {
    return new StudyAchievementGoalSelectViewModel(session);
  }
}
