/*
 * Creates ReviewShareViewModel instances for a review id, taking the review repository from a
 * provider each time get is called. createSub is the only place here that calls the constructor.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;

public final class ReviewShareFactory {
  private final Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider;

  public ReviewShareFactory(
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
  }

  /**
   * reviewId is a primitive int, so it cannot be null, and any value is passed on unchecked. The
   * provider is resolved once per call.
   */
  public ReviewShareViewModel get(int reviewId) {
    return createSub(
        reviewId,
        reviewsRepositoryProvider.get());
  }

  /**
   * Only calls the public constructor with the given provider.
   */
  public static ReviewShareFactory create(
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
    return new ReviewShareFactory(reviewsRepositoryProvider);
  }

  /**
   * Proxies {@link ReviewShareViewModel#ReviewShareViewModel}.
   */
  public static ReviewShareViewModel createSub(int reviewId,
      LearningMaterialReviewRepository reviewsRepository) {
    return new ReviewShareViewModel(reviewId, reviewsRepository);
  }
}
