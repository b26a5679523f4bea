/*
 * Supplies LearningMaterialReviewRepository objects: create wraps a LearningMaterialReviewApi
 * provider, and get asks that provider for an api and passes it to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.LearningMaterialReviewApi;

public final class LearningMaterialReviewRepository_Factory implements dagger.internal.Factory<LearningMaterialReviewRepository> {
  private final Provider<LearningMaterialReviewApi> provider;

  public LearningMaterialReviewRepository_Factory(Provider<LearningMaterialReviewApi> provider) {
    this.provider = provider;
  }

  @Override
  public LearningMaterialReviewRepository get() {
    // Fetching the api inside get defers it until a repository is requested, and a null provider
    // fails at this point.
    return newInstance(provider.get());
  }

  public static LearningMaterialReviewRepository_Factory create(
      Provider<LearningMaterialReviewApi> provider) {
    return new LearningMaterialReviewRepository_Factory(provider);
  }

  public static LearningMaterialReviewRepository newInstance(LearningMaterialReviewApi api) {
    return new LearningMaterialReviewRepository(api);
  }
}
