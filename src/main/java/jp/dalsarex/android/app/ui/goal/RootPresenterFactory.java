package jp.dalsarex.android.app.ui.goal;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;
import jp.dalsarex.android.app.repository.StudyGoalsRepository;

/**
 * Takes no caller arguments. get fetches all three repositories again and returns a new
 * StudyGoalRootViewModel each call.
 */
public final class RootPresenterFactory implements d_2<StudyGoalRootViewModel> {
  private final a<StudyGoalsRepository> goalRepositoryProvider;

  private final a<SettingsRepository> settingsProvider;

  private final a<PreferencesRepository> profileProvider;

  public RootPresenterFactory(a<StudyGoalsRepository> goalRepositoryProvider,
      a<SettingsRepository> settingsProvider, a<PreferencesRepository> profileProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
  }

  public static RootPresenterFactory create(a<StudyGoalsRepository> goalRepositoryProvider,
      a<SettingsRepository> settingsProvider, a<PreferencesRepository> profileProvider) {
    return new RootPresenterFactory(goalRepositoryProvider, settingsProvider, profileProvider);
  }

  /**
   * Order must match the view model constructor: goals repository, settings, preferences.
   */
  public static StudyGoalRootViewModel newInstance(StudyGoalsRepository arg0,
      SettingsRepository arg1, PreferencesRepository arg2) {
    return new StudyGoalRootViewModel(arg0, arg1, arg2);
  }

  @Override
  public StudyGoalRootViewModel get() {
    return newInstance(goalRepositoryProvider.get(), settingsProvider.get(), profileProvider.get());
  }
}
