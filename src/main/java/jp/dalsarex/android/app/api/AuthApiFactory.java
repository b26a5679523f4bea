/*
 * Hands AuthApi instances to Dagger, building each one from a Retrofit through the static proxy,
 * which rejects a null result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies AuthApi via provideAuthService, built from the Retrofit that provider returns on each get().
 */
public final class AuthApiFactory implements Factory<AuthApi> {
  private final Provider<Retrofit> provider;

  public AuthApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static AuthApiFactory create(Provider<Retrofit> provider) {
    return new AuthApiFactory(provider);
  }

  public static AuthApi proxyProvideExamService(Retrofit retrofit) {
    AuthApi service = ApiServiceProvider.INSTANCE.provideAuthService(retrofit);
    // A null from provideAuthService stops here with a NullPointerException and never reaches the
    // injected class.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public AuthApi get() {
    return proxyProvideExamService(provider.get());
  }
}
