/*
 * Turns a Retrofit provider into LeaveApi. proxyProvideReminderService calls provideLeaveService
 * and checks the result. get() applies it to the provider's Retrofit, and a caller holding a
 * Retrofit can use it directly.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies LeaveApi through provideLeaveService; the Retrofit comes from provider again on each get().
 */
public final class LeaveApiFactory implements Factory<LeaveApi> {
  private final Provider<Retrofit> provider;

  public LeaveApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static LeaveApiFactory create(Provider<Retrofit> provider) {
    return new LeaveApiFactory(provider);
  }

  public static LeaveApi proxyProvideReminderService(Retrofit retrofit) {
    LeaveApi service = ApiServiceProvider.INSTANCE.provideLeaveService(retrofit);
    // This throws on a null service, so a LeaveApi is always returned.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public LeaveApi get() {
    return proxyProvideReminderService(provider.get());
  }
}
