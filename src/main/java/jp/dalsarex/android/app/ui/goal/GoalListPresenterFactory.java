/*
 * Builds StudyGoalCollegeViewModel instances from two values supplied by the caller, a boolean and
 * a list of strings, plus a Context and four repositories taken from providers. get resolves each
 * provider when it is called and passes everything to newInstance, which only invokes the
 * constructor. create is a static counterpart of the constructor. The argument order is fixed: the
 * two caller values first, then context, goals, colleges, settings and preferences, matching the
 * view model constructor.
 */
package jp.dalsarex.android.app.ui.goal;

import android.content.Context;

import javax.inject.Provider;

import java.util.List;

import jp.dalsarex.android.app.repository.CollegesRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;
import jp.dalsarex.android.app.repository.StudyGoalsRepository;

public final class GoalListPresenterFactory {
  private final Provider<Context> contextProvider;

  private final Provider<StudyGoalsRepository> goalRepositoryProvider;

  /**
   * Supplies the CollegesRepository, which is passed fifth to the view model constructor.
   */
  private final Provider<CollegesRepository> membershipProvider;

  private final Provider<SettingsRepository> settingsProvider;

  private final Provider<PreferencesRepository> profileProvider;

  public GoalListPresenterFactory(
      Provider<Context> contextProvider,
      Provider<StudyGoalsRepository> goalRepositoryProvider,
      Provider<CollegesRepository> membershipProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<PreferencesRepository> profileProvider) {
    this.contextProvider = contextProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.membershipProvider = membershipProvider;
    this.settingsProvider = settingsProvider;
    this.profileProvider = profileProvider;
  }

  public static GoalListPresenterFactory create(
      Provider<Context> contextProvider,
      Provider<StudyGoalsRepository> goalRepositoryProvider,
      Provider<CollegesRepository> membershipProvider,
      Provider<SettingsRepository> settingsProvider,
      Provider<PreferencesRepository> profileProvider) {
    return new GoalListPresenterFactory(
        contextProvider, goalRepositoryProvider, membershipProvider, settingsProvider, profileProvider);
  }

  /**
   * Each argument is handed to the constructor in the same position, with no checks, so null
   * values pass straight through.
   */
  public static StudyGoalCollegeViewModel newInstance(boolean arg0, List<String> arg1,
      Context arg2, StudyGoalsRepository arg3, CollegesRepository arg4,
      SettingsRepository arg5, PreferencesRepository arg6) {
    return new StudyGoalCollegeViewModel(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
  }

  public StudyGoalCollegeViewModel get(boolean arg0, List<String> arg1) {
    // Every provider is asked again on each call, so two view models share a repository only if
    // that provider returns a shared instance. The boolean and the list are passed on unchanged.
    return newInstance(arg0, arg1, contextProvider.get(), goalRepositoryProvider.get(), membershipProvider.get(), settingsProvider.get(), profileProvider.get());
  }
}
