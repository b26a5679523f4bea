/*
 * Supplies StudyChallengeApi to Dagger; the delegate used is
 * ApiServiceProvider.provideMeStudyChallengesService, which differs from the one behind
 * UserStudyChallengesApi.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class StudyChallengeApiFactory implements Factory<StudyChallengeApi> {
  private final Provider<Retrofit> provider;

  public StudyChallengeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public StudyChallengeApi get() {
    return provideService(provider.get());
  }

  public static StudyChallengeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new StudyChallengeApiFactory(retrofitProvider);
  }

  public static StudyChallengeApi provideService(Retrofit retrofit) {
    // Static, so the service can be built from an existing Retrofit without a factory; the null
    // check raises NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideMeStudyChallengesService(retrofit));
  }
}
