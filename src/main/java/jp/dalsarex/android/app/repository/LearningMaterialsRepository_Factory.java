/*
 * Supplies LearningMaterialsRepository objects from a LearningMaterialApi provider, which get
 * queries before it hands construction to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.LearningMaterialApi;

public final class LearningMaterialsRepository_Factory implements dagger.internal.Factory<LearningMaterialsRepository> {
  private final Provider<LearningMaterialApi> provider;

  public LearningMaterialsRepository_Factory(Provider<LearningMaterialApi> provider) {
    this.provider = provider;
  }

  @Override
  public LearningMaterialsRepository get() {
    // The provider is queried again on each call.
    return newInstance(provider.get());
  }

  public static LearningMaterialsRepository_Factory create(
      Provider<LearningMaterialApi> provider) {
    return new LearningMaterialsRepository_Factory(provider);
  }

  public static LearningMaterialsRepository newInstance(LearningMaterialApi api) {
    // Serves callers that already hold the api; each call constructs a separate repository.
    return new LearningMaterialsRepository(api);
  }
}
