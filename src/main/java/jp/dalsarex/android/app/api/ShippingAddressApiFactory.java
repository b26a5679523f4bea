/*
 * Dagger factory for the shipping-address service: get() resolves the injected Retrofit provider
 * and passes the result to the static proxyProvideSettingsService, which asks ApiServiceProvider
 * for the service and returns it.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ShippingAddressApi via provideUserDestinationsService, matching that interface's
 * "user_destinations" path.
 */
public final class ShippingAddressApiFactory implements Factory<ShippingAddressApi> {
  private final Provider<Retrofit> provider;

  public ShippingAddressApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ShippingAddressApiFactory create(Provider<Retrofit> provider) {
    return new ShippingAddressApiFactory(provider);
  }

  public static ShippingAddressApi proxyProvideSettingsService(Retrofit retrofit) {
    ShippingAddressApi service = ApiServiceProvider.INSTANCE.provideUserDestinationsService(retrofit);
    // Fails fast on a null service, so a ShippingAddressApi handed out by get() is never null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public ShippingAddressApi get() {
    return proxyProvideSettingsService(provider.get());
  }
}
