/*
 * Dagger factory for UserApi. It stores only a Retrofit provider and routes every build through
 * proxyProvideSettingsRecordService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies UserApi via provideMeService; each get() runs provider.get() and that method again.
 */
public final class UserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> provider;

  public UserApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static UserApiFactory create(Provider<Retrofit> provider) {
    return new UserApiFactory(provider);
  }

  /**
   * Usable without a factory instance. A null from provideMeService throws NullPointerException
   * rather than reaching the caller.
   */
  public static UserApi proxyProvideSettingsRecordService(Retrofit retrofit) {
    UserApi service = ApiServiceProvider.INSTANCE.provideMeService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public UserApi get() {
    return proxyProvideSettingsRecordService(provider.get());
  }
}
