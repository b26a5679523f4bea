/*
 * Supplies UserRecordsApi to Dagger: get() resolves Retrofit and passes it to
 * ApiServiceProvider.provideUserRecordsService, whose result must not be null.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserRecordsApiFactory implements Factory<UserRecordsApi> {
  private final Provider<Retrofit> provider;

  public UserRecordsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public UserRecordsApi get() {
    // Lookup and creation run on every call, so sharing a single UserRecordsApi depends on how
    // this binding is scoped.
    return provideService(provider.get());
  }

  public static UserRecordsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserRecordsApiFactory(retrofitProvider);
  }

  public static UserRecordsApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideUserRecordsService(retrofit));
  }
}
