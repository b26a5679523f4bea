/*
 * Supplies CollegeDepartmentsApi to Dagger by resolving Retrofit lazily through the provider and
 * delegating service creation to ApiServiceProvider.provideCollegeDepartmentsService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CollegeDepartmentsApiFactory implements Factory<CollegeDepartmentsApi> {
  private final Provider<Retrofit> provider;

  public CollegeDepartmentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public CollegeDepartmentsApi get() {
    return provideService(provider.get());
  }

  public static CollegeDepartmentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CollegeDepartmentsApiFactory(retrofitProvider);
  }

  public static CollegeDepartmentsApi provideService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the delegate returns null, so a
    // missing service fails here rather than where it is used.
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideCollegeDepartmentsService(retrofit));
  }
}
