package jp.dalsarex.android.app.billing.di;

import f.b.d_2;
import f.b.h_2;

import g.a.a;

import jp.dalsarex.android.app.billing.api.BillingApi;

import l.u;

/**
 * Builds BillingApi from the instance the retrofit provider supplies.
 */
public final class BillingApiFactory implements d_2<BillingApi> {
  private final a<u> retrofitProvider;

  public BillingApiFactory(a<u> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingApi get() {
    return provideBillingApi(retrofitProvider.get());
  }

  public static BillingApiFactory create(a<u> retrofitProvider) {
    return new BillingApiFactory(retrofitProvider);
  }

  public static BillingApi provideBillingApi(u retrofit) {
    return h_2.e(BillingModule.INSTANCE.providePaymentsService(retrofit));
  }
}
