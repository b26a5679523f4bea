/*
 * Produces CollegeDetailApi instances for injection; the Retrofit dependency is fetched only when
 * get() runs, then passed to ApiServiceProvider.provideCollegeDetailsService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CollegeDetailApiFactory implements Factory<CollegeDetailApi> {
  private final Provider<Retrofit> provider;

  public CollegeDetailApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public CollegeDetailApi get() {
    return provideService(provider.get());
  }

  /**
   * Builds the factory by storing the provider without resolving it, so no Retrofit is requested
   * until get() is called.
   */
  public static CollegeDetailApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CollegeDetailApiFactory(retrofitProvider);
  }

  public static CollegeDetailApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideCollegeDetailsService(retrofit));
  }
}
