/*
 * Builds StudyGoalChildViewModel instances from a String supplied by the caller plus three
 * repositories taken from providers. get pulls a value from each provider on every call and hands
 * all four to newInstance, which only calls the constructor. create is a static counterpart of the
 * constructor. The providers are held rather than resolved, so the repositories are fetched at the
 * moment a view model is built.
 */
package jp.dalsarex.android.app.ui.goal;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;
import jp.dalsarex.android.app.repository.StudyGoalsRepository;

public final class ChildPresenterFactory {
  private final Provider<StudyGoalsRepository> goalRepositoryProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<PreferencesRepository> profileProvider;

  public ChildPresenterFactory(
      Provider<StudyGoalsRepository> goalRepositoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<PreferencesRepository> profileProvider) {
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
  }

  public static ChildPresenterFactory create(
      Provider<StudyGoalsRepository> goalRepositoryProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<PreferencesRepository> profileProvider) {
    return new ChildPresenterFactory(goalRepositoryProvider, settingsProvider, profileProvider);
  }

  public static StudyGoalChildViewModel newInstance(String arg0,
      StudyGoalsRepository arg1, SettingsRepository arg2, PreferencesRepository arg3) {
    return new StudyGoalChildViewModel(arg0, arg1, arg2, arg3);
  }

  public StudyGoalChildViewModel get(String arg0) {
    // The providers are resolved in the constructor's parameter order: goals, settings, then
    // preferences. Whether each get returns a new or a shared repository depends on how that
    // provider is scoped.
    return newInstance(arg0, goalRepositoryProvider.get(), settingsProvider.get(), profileProvider.get());
  }
}
