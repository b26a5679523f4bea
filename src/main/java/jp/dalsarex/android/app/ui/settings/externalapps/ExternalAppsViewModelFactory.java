/*
 * Implements Dagger's Factory for ExternalAppsViewModel: get obtains an ExternalAppsRepository
 * from the provider and builds the view model through newInstance.
 */
package jp.dalsarex.android.app.ui.settings.externalapps;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExternalAppsRepository;

public final class ExternalAppsViewModelFactory implements Factory<ExternalAppsViewModel> {
  private final Provider<ExternalAppsRepository> provider;

  public ExternalAppsViewModelFactory(Provider<ExternalAppsRepository> provider) {
    this.provider = provider;
  }

  public static ExternalAppsViewModelFactory create(Provider<ExternalAppsRepository> provider) {
    return new ExternalAppsViewModelFactory(provider);
  }

  /**
   * Builds directly from a repository already in hand, with no provider involved.
   */
  public static ExternalAppsViewModel newInstance(ExternalAppsRepository repository) {
    return new ExternalAppsViewModel(repository);
  }

  @Override
  public ExternalAppsViewModel get() {
    // A new view model per call.
    return newInstance(provider.get());
  }
}
