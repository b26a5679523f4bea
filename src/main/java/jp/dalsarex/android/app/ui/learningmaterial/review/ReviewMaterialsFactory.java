/*
 * Creates ReviewMaterialsViewModel instances from a boolean flag chosen by the caller, plus
 * materials and preferences repositories taken from providers when get runs. Construction only
 * stores the providers. createMaterials is the only place here that calls the constructor, and
 * ReviewMaterialsProviderFactory puts this class behind ReviewMaterialsViewModel.Factory.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ReviewMaterialsFactory {
  private final Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ReviewMaterialsFactory(
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.learningMaterialsRepositoryProvider = learningMaterialsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Each call resolves both providers once and passes flag through as it is, so true and false
   * both produce a new view model with freshly resolved dependencies.
   */
  public ReviewMaterialsViewModel get(boolean flag) {
    return createMaterials(
        flag,
        learningMaterialsRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }

  /**
   * Only calls the public constructor with the two providers.
   */
  public static ReviewMaterialsFactory create(
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ReviewMaterialsFactory(learningMaterialsRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * Proxies {@link ReviewMaterialsViewModel#ReviewMaterialsViewModel}.
   */
  public static ReviewMaterialsViewModel createMaterials(
      boolean flag,
      LearningMaterialsRepository learningMaterialsRepository,
      PreferencesRepository preferencesRepository) {
    // Always returns a newly constructed view model built from the given arguments.
    return new ReviewMaterialsViewModel(flag, learningMaterialsRepository, preferencesRepository);
  }
}
