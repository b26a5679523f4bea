/*
 * Dagger factory that builds PremiumStatusViewModel from three providers. On each get(), the
 * instance asks each provider for a value and passes the three values to newInstance, which calls
 * the constructor directly. Every get() therefore returns a new view model, while whether the
 * context, repository and enqueuer are shared depends on how their providers are bound. create is
 * a static shortcut for the constructor.
 */
package jp.dalsarex.android.app.ui.premium.status;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.data.BillingDataRepository;
import jp.dalsarex.android.app.workmanager.WorkCommandEnqueuer;

public final class PremiumStatusViewModelFactory implements Factory<PremiumStatusViewModel> {

  private final Provider<Context> contextProvider;
  private final Provider<BillingDataRepository> billingProvider;
  private final Provider<WorkCommandEnqueuer> schedulerProvider;

  public PremiumStatusViewModelFactory(Provider<Context> contextProvider,
      Provider<BillingDataRepository> billingProvider,
      Provider<WorkCommandEnqueuer> schedulerProvider) {
    this.contextProvider = contextProvider;
    this.billingProvider = billingProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PremiumStatusViewModelFactory create(Provider<Context> contextProvider,
      Provider<BillingDataRepository> billingProvider,
      Provider<WorkCommandEnqueuer> schedulerProvider) {
    return new PremiumStatusViewModelFactory(contextProvider, billingProvider, schedulerProvider);
  }

  public static PremiumStatusViewModel newInstance(Context context,
      BillingDataRepository billingDataRepository, WorkCommandEnqueuer workCommandEnqueuer) {
    return new PremiumStatusViewModel(context, billingDataRepository, workCommandEnqueuer);
  }

  @Override
  public PremiumStatusViewModel get() {
    return newInstance(contextProvider.get(), billingProvider.get(), schedulerProvider.get());
  }
}
