/*
 * Dagger factory that turns a Retrofit into an AdvertisingIdentifierApi by delegating to the
 * shared ApiServiceProvider instance and rejecting a null result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies AdvertisingIdentifierApi through provideAdvertisingIdentifiersService, built from the
 * Retrofit that provider returns.
 */
public final class AdvertisingIdentifierApiFactory implements Factory<AdvertisingIdentifierApi> {
  private final Provider<Retrofit> provider;

  public AdvertisingIdentifierApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static AdvertisingIdentifierApiFactory create(Provider<Retrofit> provider) {
    return new AdvertisingIdentifierApiFactory(provider);
  }

  public static AdvertisingIdentifierApi proxyProvideAccountService(Retrofit retrofit) {
    AdvertisingIdentifierApi service = ApiServiceProvider.INSTANCE.provideAdvertisingIdentifiersService(retrofit);
    // Throws NullPointerException if the provider method returns null, so a null service never
    // reaches an injection site.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public AdvertisingIdentifierApi get() {
    // Each call asks the Retrofit provider again and builds through the static proxy; this factory
    // caches nothing between calls.
    return proxyProvideAccountService(provider.get());
  }
}
