/*
 * Supplies UsersRepository objects from a UsersApi provider and a PreferencesRepository provider.
 * The get method pulls one value from each, and newInstance passes them to the constructor in that
 * order.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.UsersApi;

public final class UsersRepository_Factory implements dagger.internal.Factory<UsersRepository> {
  private final Provider<UsersApi> provider;

  private final Provider<PreferencesRepository> secondProvider;

  public UsersRepository_Factory(Provider<UsersApi> provider,
      Provider<PreferencesRepository> secondProvider) {
    this.provider = provider;
    this.secondProvider = secondProvider;
  }

  @Override
  public UsersRepository get() {
    // The api provider is queried first because arguments are evaluated left to right, and nothing
    // is cached, so each call builds a new repository.
    return newInstance(provider.get(), secondProvider.get());
  }

  public static UsersRepository_Factory create(Provider<UsersApi> provider,
      Provider<PreferencesRepository> secondProvider) {
    return new UsersRepository_Factory(provider, secondProvider);
  }

  public static UsersRepository newInstance(UsersApi api,
      PreferencesRepository preferencesRepository) {
    return new UsersRepository(api, preferencesRepository);
  }
}
