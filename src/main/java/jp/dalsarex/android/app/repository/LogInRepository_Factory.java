/*
 * Supplies LogInRepository objects from three providers, one each for an AuthApi, the
 * OAuthConsumerKeys and a PreferencesRepository. The create method builds the factory, get pulls
 * one value from each provider, and newInstance passes them to the constructor in that order.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.AuthApi;

public final class LogInRepository_Factory implements dagger.internal.Factory<LogInRepository> {
  private final Provider<AuthApi> provider;

  private final Provider<OAuthConsumerKeys> secondProvider;

  private final Provider<PreferencesRepository> thirdProvider;

  public LogInRepository_Factory(Provider<AuthApi> provider,
      Provider<OAuthConsumerKeys> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    this.provider = provider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public LogInRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in field order, and a
    // null provider fails with a NullPointerException here rather than at construction.
    return newInstance(provider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static LogInRepository_Factory create(Provider<AuthApi> provider,
      Provider<OAuthConsumerKeys> secondProvider,
      Provider<PreferencesRepository> thirdProvider) {
    return new LogInRepository_Factory(provider, secondProvider, thirdProvider);
  }

  public static LogInRepository newInstance(AuthApi api, OAuthConsumerKeys consumerKeys,
      PreferencesRepository preferencesRepository) {
    return new LogInRepository(api, consumerKeys, preferencesRepository);
  }
}
