/*
 * Creates LearningMaterialViewModel objects from caller-supplied query parameters plus a
 * LearningMaterialsRepository taken from a Provider. get asks the provider for a repository on
 * every call and hands both values to newInstance, which calls the constructor. Each call
 * therefore yields a new view model, while the repository may be shared, depending on how the
 * provider is bound.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.LearningMaterialsQueryParameters;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;

public final class LearningMaterialPresenterProvider {
  private final Provider<LearningMaterialsRepository> appStateProvider;

  /**
   * Only stores the provider; no repository is requested until get is called.
   */
  public LearningMaterialPresenterProvider(Provider<LearningMaterialsRepository> appStateProvider) {
    this.appStateProvider = appStateProvider;
  }

  public static LearningMaterialPresenterProvider create(
      Provider<LearningMaterialsRepository> appStateProvider) {
    return new LearningMaterialPresenterProvider(appStateProvider);
  }

  public static LearningMaterialViewModel newInstance(
      LearningMaterialsQueryParameters queryParameters,
      LearningMaterialsRepository appState) {
    return new LearningMaterialViewModel(queryParameters, appState);
  }

  public LearningMaterialViewModel get(LearningMaterialsQueryParameters queryParameters) {
    return newInstance(queryParameters, appStateProvider.get());
  }
}
