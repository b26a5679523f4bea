/*
 * Supplies BillingClientLifecycle objects built from a Context, the BillingDataRepository and
 * FirebaseAnalytics. get() resolves the three providers in that order and passes them to
 * newInstance, which calls the constructor with no null checks. create just wraps the constructor,
 * so the providers stay unresolved until get() is called.
 */
package jp.dalsarex.android.app.billing.playstore;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.data.BillingDataRepository;

public final class BillingClientLifecycleFactory implements Factory<BillingClientLifecycle> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingDataRepository> repositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public BillingClientLifecycleFactory(
      Provider<Context> contextProvider,
      Provider<BillingDataRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Builds a new BillingClientLifecycle on every call; because the repository comes from a
   * provider, these objects share repository state only if that provider hands back the same
   * instance.
   */
  @Override
  public BillingClientLifecycle get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static BillingClientLifecycleFactory create(
      Provider<Context> contextProvider,
      Provider<BillingDataRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new BillingClientLifecycleFactory(contextProvider, repositoryProvider, analyticsProvider);
  }

  public static BillingClientLifecycle newInstance(
      Context context, BillingDataRepository repository, FirebaseAnalytics analytics) {
    return new BillingClientLifecycle(context, repository, analytics);
  }
}
