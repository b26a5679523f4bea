/*
 * Supplies DesiredDepartmentsRepository objects by wrapping a DesiredDepartmentsApi provider,
 * which get queries on each request before it passes construction to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.DesiredDepartmentsApi;

public final class DesiredDepartmentsRepository_Factory implements dagger.internal.Factory<DesiredDepartmentsRepository> {
  private final Provider<DesiredDepartmentsApi> provider;

  public DesiredDepartmentsRepository_Factory(Provider<DesiredDepartmentsApi> provider) {
    // The provider is stored without a null check, so a null provider surfaces only when get runs.
    this.provider = provider;
  }

  @Override
  public DesiredDepartmentsRepository get() {
    return newInstance(provider.get());
  }

  public static DesiredDepartmentsRepository_Factory create(
      Provider<DesiredDepartmentsApi> provider) {
    return new DesiredDepartmentsRepository_Factory(provider);
  }

  public static DesiredDepartmentsRepository newInstance(DesiredDepartmentsApi api) {
    // Both get and direct callers build the repository through this one method.
    return new DesiredDepartmentsRepository(api);
  }
}
