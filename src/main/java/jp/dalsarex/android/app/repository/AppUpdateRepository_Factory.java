/*
 * Supplies AppUpdateRepository objects by pulling a NeedUpdateApi from the stored provider and
 * passing it to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.NeedUpdateApi;

public final class AppUpdateRepository_Factory implements dagger.internal.Factory<AppUpdateRepository> {
  private final Provider<NeedUpdateApi> provider;

  public AppUpdateRepository_Factory(Provider<NeedUpdateApi> provider) {
    this.provider = provider;
  }

  @Override
  public AppUpdateRepository get() {
    // The provider is read on each call rather than at construction, so a null provider fails only
    // here, with a NullPointerException.
    return newInstance(provider.get());
  }

  public static AppUpdateRepository_Factory create(Provider<NeedUpdateApi> provider) {
    return new AppUpdateRepository_Factory(provider);
  }

  public static AppUpdateRepository newInstance(NeedUpdateApi api) {
    return new AppUpdateRepository(api);
  }
}
