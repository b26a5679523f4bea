/*
 * Supplies UserExaminationsApi for injection by deferring the Retrofit lookup to get() and
 * delegating creation to ApiServiceProvider.provideUserExaminationsService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserExaminationsApiFactory implements Factory<UserExaminationsApi> {
  private final Provider<Retrofit> provider;

  public UserExaminationsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public UserExaminationsApi get() {
    return provideService(provider.get());
  }

  /**
   * Wraps the given provider without calling it, so building the factory requests no Retrofit;
   * resolution happens in get().
   */
  public static UserExaminationsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserExaminationsApiFactory(retrofitProvider);
  }

  public static UserExaminationsApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideUserExaminationsService(retrofit));
  }
}
