package jp.dalsarex.android.app.billing.playstore;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.billing.data.BillingDataRepository;

/**
 * Creates BillingClientLifecycle from a context, the billing repository and analytics.
 */
public final class BillingClientLifecycleFactory implements d_2<BillingClientLifecycle> {
  private final a<Context> contextProvider;

  private final a<BillingDataRepository> repositoryProvider;

  private final a<FirebaseAnalytics> analyticsProvider;

  public BillingClientLifecycleFactory(
      a<Context> contextProvider,
      a<BillingDataRepository> repositoryProvider,
      a<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BillingClientLifecycle get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static BillingClientLifecycleFactory create(
      a<Context> contextProvider,
      a<BillingDataRepository> repositoryProvider,
      a<FirebaseAnalytics> analyticsProvider) {
    return new BillingClientLifecycleFactory(contextProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Takes resolved dependencies so callers can build without providers; the order matches the
   * constructor.
   */
  public static BillingClientLifecycle newInstance(
      Context context, BillingDataRepository repository, FirebaseAnalytics analytics) {
    return new BillingClientLifecycle(context, repository, analytics);
  }
}
