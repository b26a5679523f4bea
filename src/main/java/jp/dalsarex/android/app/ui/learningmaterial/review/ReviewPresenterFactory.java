/*
 * Creates LearningMaterialReviewCreateViewModel instances for a given LearningMaterial, adding
 * review, external-services and preferences repositories resolved from providers at call time. The
 * providers are stored at construction and not touched until get runs. createPresenter is the only
 * place here that calls the view model constructor, and ReviewPresenterProviderFactory exposes
 * this class as the view model's Factory.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.network.LearningMaterial;
import jp.dalsarex.android.app.repository.ExternalServicesRepository;
import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ReviewPresenterFactory {
  private final Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider;

  private final Provider<ExternalServicesRepository> externalRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ReviewPresenterFactory(
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider,
      Provider<ExternalServicesRepository> externalRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.externalRepositoryProvider = externalRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The caller's LearningMaterial reference is handed on directly, with no null check. Each call
   * resolves the three providers once, in parameter order, so dependency sharing across calls
   * follows their bindings.
   */
  public LearningMaterialReviewCreateViewModel get(LearningMaterial learningMaterial) {
    return createPresenter(
        learningMaterial,
        reviewsRepositoryProvider.get(),
        externalRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }

  /**
   * Only calls the public constructor with the three providers, keeping their order.
   */
  public static ReviewPresenterFactory create(
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider,
      Provider<ExternalServicesRepository> externalRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ReviewPresenterFactory(reviewsRepositoryProvider, externalRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialReviewCreateViewModel#LearningMaterialReviewCreateViewModel}.
   */
  public static LearningMaterialReviewCreateViewModel createPresenter(
      LearningMaterial learningMaterial,
      LearningMaterialReviewRepository reviewsRepository,
      ExternalServicesRepository externalRepository,
      PreferencesRepository preferencesRepository) {
    // Always constructs a new view model from exactly the arguments given.
    return new LearningMaterialReviewCreateViewModel(learningMaterial, reviewsRepository,
        externalRepository, preferencesRepository);
  }
}
