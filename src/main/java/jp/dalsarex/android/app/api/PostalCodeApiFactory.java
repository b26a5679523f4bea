/*
 * Dagger factory for the postal-code lookup service: get() takes a Retrofit from the injected
 * provider and hands it to the static proxyProvideProgressService, which can also be called
 * directly.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies PostalCodeApi via provideAddressesService; no instance is kept between get() calls.
 */
public final class PostalCodeApiFactory implements Factory<PostalCodeApi> {
  private final Provider<Retrofit> provider;

  public PostalCodeApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static PostalCodeApiFactory create(Provider<Retrofit> provider) {
    return new PostalCodeApiFactory(provider);
  }

  public static PostalCodeApi proxyProvideProgressService(Retrofit retrofit) {
    PostalCodeApi service = ApiServiceProvider.INSTANCE.provideAddressesService(retrofit);
    // A null from provideAddressesService throws here rather than reaching whoever injects
    // PostalCodeApi.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public PostalCodeApi get() {
    return proxyProvideProgressService(provider.get());
  }
}
