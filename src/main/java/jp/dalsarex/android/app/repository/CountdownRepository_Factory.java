/*
 * Supplies CountdownRepository objects: create wraps a CountdownEventApi provider, and get pulls
 * the api from it and hands it to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.CountdownEventApi;

public final class CountdownRepository_Factory implements dagger.internal.Factory<CountdownRepository> {
  private final Provider<CountdownEventApi> provider;

  public CountdownRepository_Factory(Provider<CountdownEventApi> provider) {
    this.provider = provider;
  }

  @Override
  public CountdownRepository get() {
    return newInstance(provider.get());
  }

  public static CountdownRepository_Factory create(Provider<CountdownEventApi> provider) {
    return new CountdownRepository_Factory(provider);
  }

  public static CountdownRepository newInstance(CountdownEventApi api) {
    // Can be called without a provider when the caller already holds the api; each call constructs
    // a separate repository.
    return new CountdownRepository(api);
  }
}
