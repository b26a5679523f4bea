/*
 * Builds ChallengeShareViewModel instances for Dagger. The factory keeps one Provider for each
 * repository the view model needs. Each get() call pulls a value from every provider and hands
 * them to newInstance, which calls the view model constructor in the order external services, me,
 * preferences.
 */
package jp.dalsarex.android.app.ui.record;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExternalServicesRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ChallengeShareViewModelFactory implements Factory<ChallengeShareViewModel> {
  private final Provider<ExternalServicesRepository> externalServicesRepositoryProvider;

  private final Provider<MeRepository> meRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ChallengeShareViewModelFactory(Provider<ExternalServicesRepository> externalServicesRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.externalServicesRepositoryProvider = externalServicesRepositoryProvider;
    this.meRepositoryProvider = meRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static ChallengeShareViewModelFactory create(Provider<ExternalServicesRepository> externalServicesRepositoryProvider,
      Provider<MeRepository> meRepositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ChallengeShareViewModelFactory(externalServicesRepositoryProvider, meRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds from instances that are already available and skips the providers. The argument order
   * must match the ChallengeShareViewModel constructor.
   */
  public static ChallengeShareViewModel newInstance(ExternalServicesRepository r,
      MeRepository m, PreferencesRepository p) {
    return new ChallengeShareViewModel(r, m, p);
  }

  @Override
  public ChallengeShareViewModel get() {
    // The providers are read at call time, not at construction, so each get() receives whatever
    // they return at that moment.
    return newInstance(externalServicesRepositoryProvider.get(), meRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }
}
