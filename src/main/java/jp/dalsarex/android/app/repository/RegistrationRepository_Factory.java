/*
 * Supplies RegistrationRepository objects from a SignupApi, the OAuthConsumerKeys and a
 * PreferencesRepository, each reached through its own provider. The create method builds the
 * factory, get pulls all three values, and newInstance passes them to the constructor in the same
 * order.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.SignupApi;

public final class RegistrationRepository_Factory implements dagger.internal.Factory<RegistrationRepository> {
  private final Provider<SignupApi> provider;

  private final Provider<OAuthConsumerKeys> secondProvider;

  private final Provider<PreferencesRepository> thirdProvider;

  public RegistrationRepository_Factory(Provider<SignupApi> provider,
      Provider<OAuthConsumerKeys> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public RegistrationRepository get() {
    // The providers are queried left to right in field order, and since each argument has a
    // distinct type, a swapped argument would not compile.
    return newInstance(provider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static RegistrationRepository_Factory create(Provider<SignupApi> provider,
      Provider<OAuthConsumerKeys> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    return new RegistrationRepository_Factory(provider, secondProvider, thirdProvider);
  }

  public static RegistrationRepository newInstance(SignupApi api, OAuthConsumerKeys consumerKeys,
      PreferencesRepository preferencesRepository) {
    return new RegistrationRepository(api, consumerKeys, preferencesRepository);
  }
}
