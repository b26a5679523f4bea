/*
 * Yields LogoutApi for injection. proxyProvideNoteService passes its Retrofit to
 * provideLogoutService and checks the result. get() applies it to the stored provider's Retrofit,
 * and create just wraps that provider.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies LogoutApi via provideLogoutService from whatever Retrofit provider returns on each get().
 */
public final class LogoutApiFactory implements Factory<LogoutApi> {
  private final Provider<Retrofit> provider;

  public LogoutApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static LogoutApiFactory create(Provider<Retrofit> provider) {
    return new LogoutApiFactory(provider);
  }

  public static LogoutApi proxyProvideNoteService(Retrofit retrofit) {
    LogoutApi service = ApiServiceProvider.INSTANCE.provideLogoutService(retrofit);
    // A null service from provideLogoutService throws here and never reaches the caller.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public LogoutApi get() {
    return proxyProvideNoteService(provider.get());
  }
}
