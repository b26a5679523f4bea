/*
 * Creates LearningMaterialReviewsViewModel instances from a material id and name, with the review
 * repository taken from a provider when get runs. createReviews is the only place here that calls
 * the constructor, and ReviewsProviderFactory exposes this class through the view model's Factory
 * interface.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;

public final class ReviewsFactory {
  private final Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider;

  public ReviewsFactory(Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
  }

  /**
   * Both strings are passed on in the same order and unchecked, so null or empty values reach the
   * view model. The repository provider is resolved once per call.
   */
  public LearningMaterialReviewsViewModel get(String materialId, String materialName) {
    return createReviews(
        materialId,
        materialName,
        reviewsRepositoryProvider.get());
  }

  /**
   * Only calls the public constructor with the given provider.
   */
  public static ReviewsFactory create(
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
    return new ReviewsFactory(reviewsRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialReviewsViewModel#LearningMaterialReviewsViewModel}.
   */
  public static LearningMaterialReviewsViewModel createReviews(
      String materialId,
      String materialName,
      LearningMaterialReviewRepository reviewsRepository) {
    return new LearningMaterialReviewsViewModel(materialId, materialName, reviewsRepository);
  }
}
