package jp.dalsarex.android.app.billing.data;

import com.google.firebase.remoteconfig.k_2;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.billing.api.BillingApi;
import jp.dalsarex.android.app.billing.api.ProductSkuApi;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao;

/**
 * Assembles BillingDataRepository from two APIs, two DAOs and the remote config value.
 */
public final class BillingRepositoryFactory implements d_2<BillingDataRepository> {
  private final a<BillingApi> billingApiProvider;

  private final a<ProductSkuApi> productSkuApiProvider;

  private final a<SubscriptionSkuDao> daoProvider;

  private final a<SubscriptionStatusDao> purchaseDaoProvider;

  private final a<k_2> remoteConfigProvider;

  public BillingRepositoryFactory(
      a<BillingApi> billingApiProvider,
      a<ProductSkuApi> productSkuApiProvider,
      a<SubscriptionSkuDao> daoProvider,
      a<SubscriptionStatusDao> purchaseDaoProvider,
      a<k_2> remoteConfigProvider) {
    this.billingApiProvider = billingApiProvider;
    this.productSkuApiProvider = productSkuApiProvider;
    this.daoProvider = daoProvider;
    this.purchaseDaoProvider = purchaseDaoProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public BillingDataRepository get() {
    return newInstance(
        billingApiProvider.get(),
        productSkuApiProvider.get(),
        daoProvider.get(),
        purchaseDaoProvider.get(),
        remoteConfigProvider.get());
  }

  public static BillingRepositoryFactory create(
      a<BillingApi> billingApiProvider,
      a<ProductSkuApi> productSkuApiProvider,
      a<SubscriptionSkuDao> daoProvider,
      a<SubscriptionStatusDao> purchaseDaoProvider,
      a<k_2> remoteConfigProvider) {
    return new BillingRepositoryFactory(
        billingApiProvider,
        productSkuApiProvider,
        daoProvider,
        purchaseDaoProvider,
        remoteConfigProvider);
  }

  /**
   * Argument order must match the BillingDataRepository constructor. Each argument has a distinct
   * type, so a swap fails to compile instead of miswiring.
   */
  public static BillingDataRepository newInstance(
      BillingApi billingApi,
      ProductSkuApi productSkuApi,
      SubscriptionSkuDao subscriptionSkuDao,
      SubscriptionStatusDao subscriptionStatusDao,
      k_2 remoteConfig) {
    return new BillingDataRepository(
        billingApi, productSkuApi, subscriptionSkuDao, subscriptionStatusDao, remoteConfig);
  }
}
