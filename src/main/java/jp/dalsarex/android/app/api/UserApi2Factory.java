package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory. Each get() asks the Retrofit provider again, with no caching here.
 */
public final class UserApi2Factory implements Factory<UserApi2> {
  private final Provider<Retrofit> provider;

  public UserApi2Factory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public UserApi2 get() {
    return provideService(provider.get());
  }

  public static UserApi2Factory create(Provider<Retrofit> retrofitProvider) {
    return new UserApi2Factory(retrofitProvider);
  }

  /**
   * A null result from the provides method throws a NullPointerException.
   */
  public static UserApi2 provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideUsersService(retrofit));
  }
}
