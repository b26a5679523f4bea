/*
 * Dagger factory that builds PremiumAppealViewModel instances from four providers: a Context, the
 * billing repository, a work command enqueuer and FirebaseAnalytics. The providers are stored at
 * construction, and each get call resolves them into a new view model.
 */
package jp.dalsarex.android.app.ui.premium.plan;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.data.BillingDataRepository;
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

public final class AppealViewModelFactory implements Factory<PremiumAppealViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<BillingDataRepository> billingRepositoryProvider;

  private final Provider<WorkCommandEnqueuer> workSchedulerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AppealViewModelFactory(Provider<Context> contextProvider,
      Provider<BillingDataRepository> billingRepositoryProvider,
      Provider<WorkCommandEnqueuer> workSchedulerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.workSchedulerProvider = workSchedulerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks all four providers again and builds a fresh view model, so no view model is
   * shared between calls; the argument order must match the PremiumAppealViewModel constructor.
   */
  @Override
  public PremiumAppealViewModel get() {
    return newInstance(contextProvider.get(), billingRepositoryProvider.get(),
        workSchedulerProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static AppealViewModelFactory create(Provider<Context> contextProvider,
      Provider<BillingDataRepository> billingRepositoryProvider,
      Provider<WorkCommandEnqueuer> workSchedulerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AppealViewModelFactory(contextProvider, billingRepositoryProvider,
        workSchedulerProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the view model without going
   * through providers.
   */
  public static PremiumAppealViewModel newInstance(Context context,
      BillingDataRepository billingRepository, WorkCommandEnqueuer workScheduler,
      FirebaseAnalytics analytics) {
    return new PremiumAppealViewModel(context, billingRepository, workScheduler, analytics);
  }
}
