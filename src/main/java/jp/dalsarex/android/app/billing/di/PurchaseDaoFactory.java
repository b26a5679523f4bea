package jp.dalsarex.android.app.billing.di;

import f.b.d_2;
import f.b.h_2;

import g.a.a;

import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao;

/**
 * Supplies SubscriptionStatusDao taken from whichever database the provider returns.
 */
public final class PurchaseDaoFactory implements d_2<SubscriptionStatusDao> {
  private final a<LocalBillingDatabase> databaseProvider;

  public PurchaseDaoFactory(a<LocalBillingDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SubscriptionStatusDao get() {
    return providePurchaseDao(databaseProvider.get());
  }

  public static PurchaseDaoFactory create(a<LocalBillingDatabase> databaseProvider) {
    return new PurchaseDaoFactory(databaseProvider);
  }

  public static SubscriptionStatusDao providePurchaseDao(LocalBillingDatabase database) {
    // Pairs with provideLocalBillingHistoryDao in BillingModule, which is not the same method as
    // the SKU DAO one.
    return h_2.e(BillingModule.INSTANCE.provideLocalBillingHistoryDao(database));
  }
}
