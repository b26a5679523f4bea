/*
 * Dagger factory that builds StudyGoalRootViewModel from three repository providers. create and
 * the public constructor are equivalent ways to capture the providers. newInstance does the
 * construction itself, and get only supplies it with freshly resolved repositories. Whether those
 * repositories are shared between view models therefore depends on how each provider is scoped.
 */
package jp.dalsarex.android.app.ui.goal;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;
import jp.dalsarex.android.app.repository.StudyGoalsRepository;

/**
 * Takes no caller arguments. get fetches all three repositories again and returns a new
 * StudyGoalRootViewModel each call.
 */
public final class StudyGoalRootViewModelFactory implements Factory<StudyGoalRootViewModel> {
  private final Provider<StudyGoalsRepository> goalRepositoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<PreferencesRepository> profileProvider;

  public StudyGoalRootViewModelFactory(Provider<StudyGoalsRepository> goalRepositoryProvider,
      Provider<SettingsRepository> settingsProvider, Provider<PreferencesRepository> profileProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
  }

  /**
   * Static entry point for generated component code; it only forwards to the constructor.
   */
  public static StudyGoalRootViewModelFactory create(Provider<StudyGoalsRepository> goalRepositoryProvider,
      Provider<SettingsRepository> settingsProvider, Provider<PreferencesRepository> profileProvider) {
    return new StudyGoalRootViewModelFactory(goalRepositoryProvider, settingsProvider, profileProvider);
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
    // Java evaluates arguments left to right, so the goals repository is resolved first, then
    // settings, then preferences.
    return newInstance(goalRepositoryProvider.get(), settingsProvider.get(), profileProvider.get());
  }
}
