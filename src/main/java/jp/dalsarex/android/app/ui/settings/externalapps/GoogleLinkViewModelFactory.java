/*
 * Implements Dagger's Factory for GoogleLinkViewModel. Each get fetches an
 * ExternalServicesRepository from the provider and passes it to the constructor through
 * newInstance.
 */
package jp.dalsarex.android.app.ui.settings.externalapps;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExternalServicesRepository;

public final class GoogleLinkViewModelFactory implements Factory<GoogleLinkViewModel> {
  private final Provider<ExternalServicesRepository> provider;

  public GoogleLinkViewModelFactory(Provider<ExternalServicesRepository> provider) {
    this.provider = provider;
  }

  public static GoogleLinkViewModelFactory create(
      Provider<ExternalServicesRepository> provider) {
    return new GoogleLinkViewModelFactory(provider);
  }

  public static GoogleLinkViewModel newInstance(ExternalServicesRepository interactor) {
    return new GoogleLinkViewModel(interactor);
  }

  @Override
  public GoogleLinkViewModel get() {
    // No caching: two calls give two view models.
    return newInstance(provider.get());
  }
}
