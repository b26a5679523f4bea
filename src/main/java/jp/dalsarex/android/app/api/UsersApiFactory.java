/*
 * Supplies UsersApi to Dagger by taking Retrofit from the provider and delegating to
 * ApiServiceProvider.provideUsersService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UsersApiFactory implements Factory<UsersApi> {
  private final Provider<Retrofit> provider;

  public UsersApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public UsersApi get() {
    // Resolves Retrofit afresh on every call and stores no result, so reuse of one UsersApi
    // depends on scoping elsewhere.
    return provideService(provider.get());
  }

  public static UsersApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UsersApiFactory(retrofitProvider);
  }

  public static UsersApi provideService(Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null service with NullPointerException before it can
    // reach any injection site.
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideUsersService(retrofit));
  }
}
