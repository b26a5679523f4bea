/*
 * Provides BillingApi by handing a Retrofit instance to BillingModule.providePaymentsService.
 */
package jp.dalsarex.android.app.billing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.api.BillingApi;

import retrofit2.Retrofit;

public final class BillingApiFactory implements Factory<BillingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public BillingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves Retrofit afresh on each call before building the API.
   */
  @Override
  public BillingApi get() {
    return provideBillingApi(retrofitProvider.get());
  }

  public static BillingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new BillingApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null BillingApi.
   */
  public static BillingApi provideBillingApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.providePaymentsService(retrofit));
  }
}
