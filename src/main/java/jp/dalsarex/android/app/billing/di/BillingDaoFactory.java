package jp.dalsarex.android.app.billing.di;

import f.b.d_2;
import f.b.h_2;

import g.a.a;

import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao;

/**
 * Supplies SubscriptionSkuDao taken from whichever database the provider returns.
 */
public final class BillingDaoFactory implements d_2<SubscriptionSkuDao> {
  private final a<LocalBillingDatabase> databaseProvider;

  public BillingDaoFactory(a<LocalBillingDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionSkuDao get() {
    return provideBillingDao(databaseProvider.get());
  }

  public static BillingDaoFactory create(a<LocalBillingDatabase> databaseProvider) {
    return new BillingDaoFactory(databaseProvider);
  }

  public static SubscriptionSkuDao provideBillingDao(LocalBillingDatabase database) {
    // Pairs with provideLocalBillingDao in BillingModule, despite the different name.
    return h_2.e(BillingModule.INSTANCE.provideLocalBillingDao(database));
  }
}
