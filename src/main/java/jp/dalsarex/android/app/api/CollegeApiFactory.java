/*
 * Builds a CollegeApi for Dagger: get() pulls Retrofit from the stored provider, passes it to
 * ApiServiceProvider.provideCollegesService, and refuses a null result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CollegeApiFactory implements Factory<CollegeApi> {
  private final Provider<Retrofit> provider;

  public CollegeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public CollegeApi get() {
    // Asks the provider anew on every call and caches nothing here, so whether callers share one
    // service depends on how the binding is scoped.
    return provideService(provider.get());
  }

  public static CollegeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CollegeApiFactory(retrofitProvider);
  }

  public static CollegeApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideCollegesService(retrofit));
  }
}
