/*
 * Supplies ExternalAppsRepository objects by querying a stored ExternalAppsApi provider in get and
 * passing the result to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.ExternalAppsApi;

public final class ExternalAppsRepository_Factory implements dagger.internal.Factory<ExternalAppsRepository> {
  private final Provider<ExternalAppsApi> provider;

  /**
   * The provider is kept unchanged, and the factory holds no other state.
   */
  public ExternalAppsRepository_Factory(Provider<ExternalAppsApi> provider) {
    this.provider = provider;
  }

  @Override
  public ExternalAppsRepository get() {
    // Each call returns a new repository, because newInstance always invokes the constructor.
    return newInstance(provider.get());
  }

  public static ExternalAppsRepository_Factory create(Provider<ExternalAppsApi> provider) {
    return new ExternalAppsRepository_Factory(provider);
  }

  public static ExternalAppsRepository newInstance(ExternalAppsApi api) {
    return new ExternalAppsRepository(api);
  }
}
