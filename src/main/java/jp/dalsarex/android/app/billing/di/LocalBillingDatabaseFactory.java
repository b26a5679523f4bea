package jp.dalsarex.android.app.billing.di;

import android.content.Context;

import f.b.d_2;
import f.b.h_2;

import g.a.a;

import jp.dalsarex.android.app.billing.repository.localdb.LocalBillingDatabase;

/**
 * Opens the local billing database through BillingModule, using a context from the provider.
 */
public final class LocalBillingDatabaseFactory implements d_2<LocalBillingDatabase> {
  private final a<Context> contextProvider;

  public LocalBillingDatabaseFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalBillingDatabase get() {
    return provideLocalBillingDatabase(contextProvider.get());
  }

  public static LocalBillingDatabaseFactory create(a<Context> contextProvider) {
    return new LocalBillingDatabaseFactory(contextProvider);
  }

  public static LocalBillingDatabase provideLocalBillingDatabase(Context context) {
    return h_2.e(BillingModule.INSTANCE.provideLocalBillingDatabase(context));
  }
}
