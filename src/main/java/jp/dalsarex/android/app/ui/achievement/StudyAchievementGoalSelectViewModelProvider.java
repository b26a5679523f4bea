/*
 * Dagger factory for StudyAchievementGoalSelectViewModel. It keeps a provider of
 * SettingsRepository and, on each get, reads one repository and passes it to newInstance, which
 * constructs a new view model. create and the public constructor build the same factory, and
 * newInstance can be called directly when the repository is already at hand.
 */
package jp.dalsarex.android.app.ui.achievement;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.SettingsRepository;

public final class StudyAchievementGoalSelectViewModelProvider
    implements Factory<StudyAchievementGoalSelectViewModel> {
  private final Provider<SettingsRepository> sessionProvider;

  public StudyAchievementGoalSelectViewModelProvider(
      Provider<SettingsRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StudyAchievementGoalSelectViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static StudyAchievementGoalSelectViewModelProvider create(
      Provider<SettingsRepository> sessionProvider) {
    return new StudyAchievementGoalSelectViewModelProvider(sessionProvider);
  }

  public static StudyAchievementGoalSelectViewModel newInstance(
      SettingsRepository session) {
    return new StudyAchievementGoalSelectViewModel(session);
  }
}
