/*
 * Dagger factory that builds UserEventApi from the Retrofit its provider returns, delegating to
 * ApiServiceProvider and refusing a null result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies UserEventApi via provideUserEventsService; the static proxy builds it from an Retrofit
 * without a factory instance.
 */
public final class UserEventServiceFactory implements Factory<UserEventApi> {
  private final Provider<Retrofit> provider;

  public UserEventServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static UserEventServiceFactory create(Provider<Retrofit> provider) {
    return new UserEventServiceFactory(provider);
  }

  public static UserEventApi proxyProvideUserEventService(Retrofit retrofit) {
    UserEventApi service = ApiServiceProvider.INSTANCE.provideUserEventsService(retrofit);
    // Throws NullPointerException when provideUserEventsService returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public UserEventApi get() {
    // No caching happens here: every get pulls the provider again and makes a new call into
    // ApiServiceProvider.
    return proxyProvideUserEventService(provider.get());
  }
}
