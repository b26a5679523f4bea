package jp.dalsarex.android.app.ui.achievement;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.SettingsRepository;

/**
 * Produces a new StudyAchievementGoalSelectViewModel on every get(), built from the settings
 * repository handle alone.
 */
public final class StudyAchievementGoalSelectFragmentFactory
    implements d_2<StudyAchievementGoalSelectViewModel> {
  private final a<SettingsRepository> sessionProvider;

  public StudyAchievementGoalSelectFragmentFactory(
      a<SettingsRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StudyAchievementGoalSelectViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static StudyAchievementGoalSelectFragmentFactory create(
      a<SettingsRepository> sessionProvider) {
    return new StudyAchievementGoalSelectFragmentFactory(sessionProvider);
  }

  public static StudyAchievementGoalSelectViewModel newInstance(
      SettingsRepository session) {
    return new StudyAchievementGoalSelectViewModel(session);
  }
}
