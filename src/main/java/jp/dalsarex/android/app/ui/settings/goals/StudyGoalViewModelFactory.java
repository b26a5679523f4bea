/*
 * Implements Dagger's Factory for SettingStudyGoalViewModel, which needs a Context, a
 * SettingsRepository and a CollegeDocumentsRepository. Each get pulls one value from each of the
 * three providers and passes them to newInstance in that order.
 */
package jp.dalsarex.android.app.ui.settings.goals;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.CollegeDocumentsRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class StudyGoalViewModelFactory implements Factory<SettingStudyGoalViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsRepository> userProvider;

  private final Provider<CollegeDocumentsRepository> goalProvider;

  public StudyGoalViewModelFactory(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> userProvider,
      Provider<CollegeDocumentsRepository> goalProvider) {
    this.contextProvider = contextProvider;
    this.userProvider = userProvider;
    this.goalProvider = goalProvider;
  }

  public static StudyGoalViewModelFactory create(
      Provider<Context> contextProvider,
      Provider<SettingsRepository> userProvider,
      Provider<CollegeDocumentsRepository> goalProvider) {
    return new StudyGoalViewModelFactory(contextProvider, userProvider, goalProvider);
  }

  /**
   * Order must match the view model constructor: context, then settings repository, then college
   * documents repository. The two repositories have different types, so swapping them does not
   * compile.
   */
  public static SettingStudyGoalViewModel newInstance(Context context,
      SettingsRepository userRepository, CollegeDocumentsRepository interactor) {
    return new SettingStudyGoalViewModel(context, userRepository, interactor);
  }

  @Override
  public SettingStudyGoalViewModel get() {
    // A new view model per call.
    return newInstance(contextProvider.get(), userProvider.get(), goalProvider.get());
  }
}
