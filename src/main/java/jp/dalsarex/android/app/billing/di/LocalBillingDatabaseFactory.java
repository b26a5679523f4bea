/*
 * Creates the LocalBillingDatabase from an Android Context via
 * BillingModule.provideLocalBillingDatabase; the DAO factories in this package take their database
 * from a provider of this same type.
 */
package jp.dalsarex.android.app.billing.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase;

public final class LocalBillingDatabaseFactory implements Factory<LocalBillingDatabase> {
  private final Provider<Context> contextProvider;

  public LocalBillingDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBillingDatabase get() {
    return provideLocalBillingDatabase(contextProvider.get());
  }

  public static LocalBillingDatabaseFactory create(Provider<Context> contextProvider) {
    return new LocalBillingDatabaseFactory(contextProvider);
  }

  /**
   * No caching here: each call reaches the module again, and a null result throws
   * NullPointerException.
   */
  public static LocalBillingDatabase provideLocalBillingDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(BillingModule.INSTANCE.provideLocalBillingDatabase(context));
  }
}
