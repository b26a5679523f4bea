/*
 * Obtains the SubscriptionStatusDao from a LocalBillingDatabase, the same type the SKU DAO comes
 * from, via BillingModule.provideLocalBillingHistoryDao.
 */
package jp.dalsarex.android.app.billing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionStatusDao;

public final class PurchaseDaoFactory implements Factory<SubscriptionStatusDao> {
  private final Provider<LocalBillingDatabase> databaseProvider;

  public PurchaseDaoFactory(Provider<LocalBillingDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Resolves the database on each call, then delegates to the static method so both paths share
   * one null check.
   */
  @Override
  public SubscriptionStatusDao get() {
    return providePurchaseDao(databaseProvider.get());
  }

  public static PurchaseDaoFactory create(Provider<LocalBillingDatabase> databaseProvider) {
    return new PurchaseDaoFactory(databaseProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static SubscriptionStatusDao providePurchaseDao(LocalBillingDatabase database) {
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideLocalBillingHistoryDao(database));
  }
}
