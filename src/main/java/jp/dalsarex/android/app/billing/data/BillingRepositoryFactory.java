/*
 * Supplies BillingDataRepository objects assembled from two remote APIs, two local DAOs and a
 * Firebase Remote Config instance. get() resolves all five providers in constructor order and
 * hands them to newInstance, which can also be called directly with dependencies already in hand.
 * create is an alternate way to call the constructor.
 */
package jp.dalsarex.android.app.billing.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.api.BillingApi;
import jp.dalsarex.android.app.billing.api.ProductSkuApi;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao;

public final class BillingRepositoryFactory implements Factory<BillingDataRepository> {
  private final Provider<BillingApi> billingApiProvider;

  private final Provider<ProductSkuApi> productSkuApiProvider;

  private final Provider<SubscriptionSkuDao> daoProvider;

  private final Provider<SubscriptionStatusDao> purchaseDaoProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public BillingRepositoryFactory(
      Provider<BillingApi> billingApiProvider,
      Provider<ProductSkuApi> productSkuApiProvider,
      Provider<SubscriptionSkuDao> daoProvider,
      Provider<SubscriptionStatusDao> purchaseDaoProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.billingApiProvider = billingApiProvider;
    this.productSkuApiProvider = productSkuApiProvider;
    this.daoProvider = daoProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Each call fetches from every provider again and builds a new repository, so this factory adds
   * no caching of its own; argument order must match the repository constructor exactly because
   * the two DAO types sit side by side.
   */
  @Override
  public BillingDataRepository get() {
    return newInstance(
        billingApiProvider.get(),
        productSkuApiProvider.get(),
        daoProvider.get(),
        purchaseDaoProvider.get(),
        remoteConfigProvider.get());
  }

  /**
   * Produces a fresh factory; none of the providers are invoked until get() runs.
   */
  public static BillingRepositoryFactory create(
      Provider<BillingApi> billingApiProvider,
      Provider<ProductSkuApi> productSkuApiProvider,
      Provider<SubscriptionSkuDao> daoProvider,
      Provider<SubscriptionStatusDao> purchaseDaoProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new BillingRepositoryFactory(
        billingApiProvider,
        productSkuApiProvider,
        daoProvider,
        purchaseDaoProvider,
        remoteConfigProvider);
  }

  /**
   * Passes its arguments through in the same order, without null checks.
   */
  public static BillingDataRepository newInstance(
      BillingApi billingApi,
      ProductSkuApi productSkuApi,
      SubscriptionSkuDao subscriptionSkuDao,
      SubscriptionStatusDao subscriptionStatusDao,
      FirebaseRemoteConfig remoteConfig) {
    return new BillingDataRepository(
        billingApi, productSkuApi, subscriptionSkuDao, subscriptionStatusDao, remoteConfig);
  }
}
