package jp.dalsarex.android.app.billing.di;

import f.b.d_2;
import f.b.h_2;

import g.a.a;

import i.c0;

import jp.dalsarex.android.app.billing.api.ProductSkuApi;

/**
 * Builds ProductSkuApi from its own client and base URL rather than from the instance BillingApi
 * uses.
 */
public final class ProductSkuApiFactory implements d_2<ProductSkuApi> {
  private final a<c0> clientProvider;

  private final a<String> baseUrlProvider;

  public ProductSkuApiFactory(a<c0> clientProvider, a<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public ProductSkuApi get() {
    return provideProductSkuApi(clientProvider.get(), baseUrlProvider.get());
  }

  public static ProductSkuApiFactory create(
      a<c0> clientProvider, a<String> baseUrlProvider) {
    return new ProductSkuApiFactory(clientProvider, baseUrlProvider);
  }

  public static ProductSkuApi provideProductSkuApi(c0 client, String baseUrl) {
    // The module method name differs from this one; the two must stay paired.
    return h_2.e(BillingModule.INSTANCE.providePaymentsS3Service(client, baseUrl));
  }
}
