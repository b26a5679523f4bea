/*
 * Supplies SupportRepository objects: get pulls a SupportApi from the stored provider and passes
 * it to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.SupportApi;

public final class SupportRepository_Factory implements dagger.internal.Factory<SupportRepository> {
  private final Provider<SupportApi> provider;

  public SupportRepository_Factory(Provider<SupportApi> provider) {
    this.provider = provider;
  }

  @Override
  public SupportRepository get() {
    // The provider is consulted on each call, and each call builds a new repository.
    return newInstance(provider.get());
  }

  public static SupportRepository_Factory create(Provider<SupportApi> provider) {
    return new SupportRepository_Factory(provider);
  }

  public static SupportRepository newInstance(SupportApi api) {
    return new SupportRepository(api);
  }
}
