/*
 * Builds ProductSkuApi from an OkHttpClient and a base URL string via
 * BillingModule.providePaymentsS3Service, unlike BillingApi, which is built from a Retrofit
 * instance.
 */
package jp.dalsarex.android.app.billing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import jp.dalsarex.android.app.billing.api.ProductSkuApi;

public final class ProductSkuApiFactory implements Factory<ProductSkuApi> {
  private final Provider<OkHttpClient> clientProvider;

  /**
   * A plain String binding; the base URL passes through to the module unchanged.
   */
  private final Provider<String> baseUrlProvider;

  public ProductSkuApiFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ProductSkuApi get() {
    return provideProductSkuApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static ProductSkuApiFactory create(
      Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new ProductSkuApiFactory(clientProvider, baseUrlProvider);
  }

  /**
   * Parameter order is client then URL; a null result from the module throws NullPointerException.
   */
  public static ProductSkuApi provideProductSkuApi(OkHttpClient client, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.providePaymentsS3Service(client, baseUrl));
  }
}
