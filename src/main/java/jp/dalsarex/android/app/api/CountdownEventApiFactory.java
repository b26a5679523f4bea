/*
 * Supplies CountdownEventApi for injection by pairing a Retrofit provider with
 * ApiServiceProvider.provideCountdownEventsService, whose result is checked for null.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CountdownEventApiFactory implements Factory<CountdownEventApi> {
  private final Provider<Retrofit> provider;

  public CountdownEventApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public CountdownEventApi get() {
    // Retrofit is looked up on each call rather than at construction, so the provider's own scope
    // decides whether the same Retrofit is reused.
    return provideService(provider.get());
  }

  public static CountdownEventApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CountdownEventApiFactory(retrofitProvider);
  }

  public static CountdownEventApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideCountdownEventsService(retrofit));
  }
}
