/*
 * Obtains the SubscriptionSkuDao from a LocalBillingDatabase through
 * BillingModule.provideLocalBillingDao, rejecting a null result.
 */
package jp.dalsarex.android.app.billing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase;
import jp.dalsarex.android.app.billing.repository.localdb.dao.SubscriptionSkuDao;

public final class BillingDaoFactory implements Factory<SubscriptionSkuDao> {
  private final Provider<LocalBillingDatabase> databaseProvider;

  public BillingDaoFactory(Provider<LocalBillingDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Asks the database provider on every call; whether that yields one shared database or a new one
   * depends on how that provider is bound.
   */
  @Override
  public SubscriptionSkuDao get() {
    return provideBillingDao(databaseProvider.get());
  }

  public static BillingDaoFactory create(Provider<LocalBillingDatabase> databaseProvider) {
    return new BillingDaoFactory(databaseProvider);
  }

  /**
   * A null from the module becomes a NullPointerException here rather than a null DAO further on.
   */
  public static SubscriptionSkuDao provideBillingDao(LocalBillingDatabase database) {
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideLocalBillingDao(database));
  }
}
