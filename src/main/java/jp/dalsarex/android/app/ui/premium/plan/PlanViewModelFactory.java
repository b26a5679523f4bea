/*
 * Dagger factory for PremiumPlanViewModel, whose only dependency is the billing repository,
 * supplied through a provider held since construction.
 */
package jp.dalsarex.android.app.ui.premium.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.billing.data.BillingDataRepository;

public final class PlanViewModelFactory implements Factory<PremiumPlanViewModel> {
  private final Provider<BillingDataRepository> billingRepositoryProvider;

  public PlanViewModelFactory(Provider<BillingDataRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  /**
   * Every call resolves the provider and returns a new view model; none is cached.
   */
  @Override
  public PremiumPlanViewModel get() {
    return newInstance(billingRepositoryProvider.get());
  }

  public static PlanViewModelFactory create(
      Provider<BillingDataRepository> billingRepositoryProvider) {
    return new PlanViewModelFactory(billingRepositoryProvider);
  }

  public static PremiumPlanViewModel newInstance(BillingDataRepository billingRepository) {
    return new PremiumPlanViewModel(billingRepository);
  }
}
