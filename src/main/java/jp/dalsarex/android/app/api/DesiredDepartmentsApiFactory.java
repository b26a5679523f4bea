/*
 * Supplies DesiredDepartmentsApi to Dagger: get() resolves Retrofit from the provider and
 * delegates to ApiServiceProvider.provideDesiredDepartmentsService, rejecting a null result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class DesiredDepartmentsApiFactory implements Factory<DesiredDepartmentsApi> {
  /**
   * Held as a provider rather than a Retrofit value so resolution waits until a
   * DesiredDepartmentsApi is requested; if it is null, get() fails with NullPointerException.
   */
  private final Provider<Retrofit> provider;

  public DesiredDepartmentsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public DesiredDepartmentsApi get() {
    return provideService(provider.get());
  }

  public static DesiredDepartmentsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DesiredDepartmentsApiFactory(retrofitProvider);
  }

  public static DesiredDepartmentsApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideDesiredDepartmentsService(retrofit));
  }
}
