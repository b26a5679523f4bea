/*
 * Implements Dagger's Factory for ForSchoolCodeRegistrationViewModel, which needs a
 * SettingsRepository and a PreferencesRepository. Each get pulls one of each from its provider and
 * passes them to newInstance.
 */
package jp.dalsarex.android.app.ui.settings.forschool;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SettingsRepository;

public final class CodeRegistrationViewModelFactory implements Factory<ForSchoolCodeRegistrationViewModel> {
  private final Provider<SettingsRepository> userProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  public CodeRegistrationViewModelFactory(
      Provider<SettingsRepository> userProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static CodeRegistrationViewModelFactory create(
      Provider<SettingsRepository> userProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new CodeRegistrationViewModelFactory(userProvider, repositoryProvider);
  }

  /**
   * The settings repository comes first and the preferences repository second, matching the view
   * model constructor.
   */
  public static ForSchoolCodeRegistrationViewModel newInstance(SettingsRepository userRepository,
      PreferencesRepository repository) {
    return new ForSchoolCodeRegistrationViewModel(userRepository, repository);
  }

  @Override
  public ForSchoolCodeRegistrationViewModel get() {
    // Builds a new view model per call; the providers decide whether the repositories are shared.
    return newInstance(userProvider.get(), repositoryProvider.get());
  }
}
