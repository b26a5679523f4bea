/*
 * Builds LearningCategoryApi for injection. proxyProvideStudyPlanService passes a Retrofit to
 * provideBookshelfCategoryService and checks the result. get() calls it with whatever the stored
 * provider returns, and a caller with its own Retrofit can call it directly.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies LearningCategoryApi via provideBookshelfCategoryService; the Retrofit is taken from provider
 * on every get().
 */
public final class LearningCategoryApiFactory implements Factory<LearningCategoryApi> {
  private final Provider<Retrofit> provider;

  public LearningCategoryApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static LearningCategoryApiFactory create(Provider<Retrofit> provider) {
    return new LearningCategoryApiFactory(provider);
  }

  public static LearningCategoryApi proxyProvideStudyPlanService(Retrofit retrofit) {
    LearningCategoryApi service = ApiServiceProvider.INSTANCE.provideBookshelfCategoryService(retrofit);
    // A null service throws here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public LearningCategoryApi get() {
    return proxyProvideStudyPlanService(provider.get());
  }
}
