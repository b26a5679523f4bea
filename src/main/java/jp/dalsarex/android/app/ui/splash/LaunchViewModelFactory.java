/*
 * Produces LaunchViewModel objects for Dagger. It holds providers for the force-update and
 * preferences repositories, and get() resolves both and hands them to newInstance, which calls the
 * constructor directly. create and the public constructor give the same factory.
 */
package jp.dalsarex.android.app.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ForceUpdateRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class LaunchViewModelFactory implements Factory<LaunchViewModel> {
  private final Provider<ForceUpdateRepository> forceUpdateRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public LaunchViewModelFactory(Provider<ForceUpdateRepository> forceUpdateRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.forceUpdateRepositoryProvider = forceUpdateRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static LaunchViewModelFactory create(Provider<ForceUpdateRepository> forceUpdateRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new LaunchViewModelFactory(forceUpdateRepositoryProvider, preferencesRepositoryProvider);
  }

  public static LaunchViewModel newInstance(ForceUpdateRepository forceUpdateRepository,
      PreferencesRepository preferencesRepository) {
    return new LaunchViewModel(forceUpdateRepository, preferencesRepository);
  }

  @Override
  public LaunchViewModel get() {
    // Argument order matters: newInstance takes the force-update repository first, matching the
    // LaunchViewModel constructor.
    return newInstance(forceUpdateRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }
}
