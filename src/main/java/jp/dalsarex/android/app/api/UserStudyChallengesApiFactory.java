/*
 * Supplies UserStudyChallengesApi for injection via
 * ApiServiceProvider.provideUserStudyChallengesService, which differs from the delegate
 * StudyChallengeApiFactory uses.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserStudyChallengesApiFactory implements Factory<UserStudyChallengesApi> {
  /**
   * Kept as a provider so Retrofit is obtained only when the service is requested; a null provider
   * surfaces as NullPointerException in get().
   */
  private final Provider<Retrofit> provider;

  public UserStudyChallengesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public UserStudyChallengesApi get() {
    return provideService(provider.get());
  }

  public static UserStudyChallengesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserStudyChallengesApiFactory(retrofitProvider);
  }

  public static UserStudyChallengesApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideUserStudyChallengesService(retrofit));
  }
}
