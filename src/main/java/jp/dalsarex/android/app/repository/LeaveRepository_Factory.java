/*
 * Supplies LeaveRepository objects: get pulls a LeaveApi from the stored provider and passes it to
 * newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.LeaveApi;

public final class LeaveRepository_Factory implements dagger.internal.Factory<LeaveRepository> {
  private final Provider<LeaveApi> provider;

  public LeaveRepository_Factory(Provider<LeaveApi> provider) {
    this.provider = provider;
  }

  @Override
  public LeaveRepository get() {
    // Nothing is cached, so two get calls produce two distinct repositories.
    return newInstance(provider.get());
  }

  public static LeaveRepository_Factory create(Provider<LeaveApi> provider) {
    return new LeaveRepository_Factory(provider);
  }

  public static LeaveRepository newInstance(LeaveApi api) {
    return new LeaveRepository(api);
  }
}
