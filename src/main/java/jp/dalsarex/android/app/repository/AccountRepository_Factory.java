/*
 * Builds AccountRepository objects from a UserEventApi and a PreferencesRepository, each supplied
 * through its own provider. Callers obtain the factory with create and then call get, which pulls
 * both dependencies and passes them to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.UserEventApi;

public final class AccountRepository_Factory implements dagger.internal.Factory<AccountRepository> {
  private final Provider<UserEventApi> provider;

  private final Provider<PreferencesRepository> secondProvider;

  public AccountRepository_Factory(Provider<UserEventApi> provider,
      Provider<PreferencesRepository> secondProvider) {
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  @Override
  public AccountRepository get() {
    // Arguments are evaluated left to right, so the api provider is queried first, and each call
    // builds a new repository.
    return newInstance(provider.get(), secondProvider.get());
  }

  public static AccountRepository_Factory create(Provider<UserEventApi> provider,
      Provider<PreferencesRepository> secondProvider) {
    return new AccountRepository_Factory(provider, secondProvider);
  }

  public static AccountRepository newInstance(UserEventApi api,
      PreferencesRepository preferencesRepository) {
    return new AccountRepository(api, preferencesRepository);
  }
}
