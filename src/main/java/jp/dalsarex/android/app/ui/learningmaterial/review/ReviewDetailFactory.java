/*
 * Creates LearningMaterialReviewDetailViewModel instances for a review id, supplying a materials
 * repository, a review repository and a preferences repository from providers. The providers are
 * only stored at construction and are resolved when get runs, one instance from each per call. get
 * then delegates to the static createDetail, the only place here that calls the view model
 * constructor. ReviewDetailProviderFactory exposes this class as the view model's
 * ViewModelFactory.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ReviewDetailFactory {
  private final Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider;

  private final Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ReviewDetailFactory(
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.learningMaterialsRepositoryProvider = learningMaterialsRepositoryProvider;
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * reviewId is a primitive int, so it cannot be null, and any value, including zero or negative
   * ids, is passed on unchecked. Repository sharing across calls depends on how the three
   * providers are bound.
   */
  public LearningMaterialReviewDetailViewModel get(int reviewId) {
    return createDetail(
        reviewId,
        learningMaterialsRepositoryProvider.get(),
        reviewsRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }

  /**
   * Only calls the public constructor with the three providers, keeping their order.
   */
  public static ReviewDetailFactory create(
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ReviewDetailFactory(learningMaterialsRepositoryProvider, reviewsRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialReviewDetailViewModel#LearningMaterialReviewDetailViewModel}.
   */
  public static LearningMaterialReviewDetailViewModel createDetail(
      int reviewId,
      LearningMaterialsRepository learningMaterialsRepository,
      LearningMaterialReviewRepository reviewsRepository,
      PreferencesRepository preferencesRepository) {
    // Always builds a new view model. Callers that already hold the repositories can use this
    // directly and bypass the providers.
    return new LearningMaterialReviewDetailViewModel(reviewId, learningMaterialsRepository,
        reviewsRepository, preferencesRepository);
  }
}
