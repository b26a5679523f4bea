/*
 * Provides LearningMaterialApi from a Retrofit. proxyProvideScheduleService passes the Retrofit to
 * provideLearningMaterialsService and returns the checked result. get() uses it with the
 * provider's current Retrofit, and create only wraps the provider in a new factory.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies LearningMaterialApi, built by provideLearningMaterialsService from the Retrofit that
 * provider returns on each get().
 */
public final class LearningMaterialApiFactory implements Factory<LearningMaterialApi> {
  private final Provider<Retrofit> provider;

  public LearningMaterialApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static LearningMaterialApiFactory create(Provider<Retrofit> provider) {
    return new LearningMaterialApiFactory(provider);
  }

  public static LearningMaterialApi proxyProvideScheduleService(Retrofit retrofit) {
    LearningMaterialApi service = ApiServiceProvider.INSTANCE.provideLearningMaterialsService(retrofit);
    // If provideLearningMaterialsService yields null, this throws rather than letting null be
    // injected.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public LearningMaterialApi get() {
    return proxyProvideScheduleService(provider.get());
  }
}
