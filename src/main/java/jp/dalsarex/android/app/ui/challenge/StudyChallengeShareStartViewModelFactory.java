/*
 * A Dagger factory that builds a new StudyChallengeShareStartViewModel each time get is called,
 * taking its three dependencies from providers. get reads each provider on every call, so whether
 * dialogs share repository instances depends on how those providers are scoped, not on this class.
 * newInstance fixes the constructor order: ExternalServicesRepository, MeRepository, then
 * PreferencesRepository. The PreferencesRepository parameter is named userSession, so match
 * arguments by type and position rather than by name. create only stores the providers; nothing is
 * resolved until get is called.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExternalServicesRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class StudyChallengeShareStartViewModelFactory implements Factory<StudyChallengeShareStartViewModel> {
  /**
   * Supplies the first constructor argument; it is read again on every get.
   */
  private final Provider<ExternalServicesRepository> dataSourceProvider;

  private final Provider<MeRepository> sessionProvider;

  private final Provider<PreferencesRepository> preferencesProvider;

  public StudyChallengeShareStartViewModelFactory(Provider<ExternalServicesRepository> dataSourceProvider,
      Provider<MeRepository> sessionProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StudyChallengeShareStartViewModel get() {
    // The three providers are read left to right on each call, matching the parameter order of
    // newInstance.
    return newInstance(dataSourceProvider.get(), sessionProvider.get(), preferencesProvider.get());
  }

  public static StudyChallengeShareStartViewModelFactory create(Provider<ExternalServicesRepository> dataSourceProvider,
      Provider<MeRepository> sessionProvider,
      Provider<PreferencesRepository> preferencesProvider) {
    return new StudyChallengeShareStartViewModelFactory(dataSourceProvider, sessionProvider, preferencesProvider);
  }

  public static StudyChallengeShareStartViewModel newInstance(
      ExternalServicesRepository dataSource, MeRepository session,
      PreferencesRepository userSession) {
    return new StudyChallengeShareStartViewModel(dataSource, session, userSession);
  }
}
