package jp.dalsarex.android.app.ui.learningmaterial.review;

import g.a.a;

import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;

/**
 * Builds a LearningMaterialReviewsViewModel for a material id and its name.
 */
public final class ReviewsFactory {
  private final a<LearningMaterialReviewRepository> reviewsRepositoryProvider;

  public ReviewsFactory(a<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
  }

  /**
   * Both arguments are Strings, so swapping them still compiles. Keep the id before the name all
   * the way to the constructor.
   */
  public LearningMaterialReviewsViewModel get(String materialId, String materialName) {
    return createReviews(
        materialId,
        materialName,
        reviewsRepositoryProvider.get());
  }

  public static ReviewsFactory create(
      a<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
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
