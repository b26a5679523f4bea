/*
 * Creates LearningMaterialReviewEditViewModel instances from a learning material id and a review
 * id, with the two repositories resolved from providers each time get is called. Construction
 * stores only the providers. The static createEdit is the only place here that calls the view
 * model constructor, and ReviewEditProviderFactory exposes this class through the view model's
 * factory interface.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialReviewRepository;
import jp.dalsarex.android.app.repository.LearningMaterialsRepository;

public final class ReviewEditFactory {
  private final Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider;

  private final Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider;

  public ReviewEditFactory(
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
    this.learningMaterialsRepositoryProvider = learningMaterialsRepositoryProvider;
    this.reviewsRepositoryProvider = reviewsRepositoryProvider;
  }

  /**
   * Resolves both providers once per call and passes the two ids through unchecked.
   * learningMaterialId may be null, and reviewId accepts any int.
   */
  public LearningMaterialReviewEditViewModel get(String learningMaterialId, int reviewId) {
    return createEdit(
        learningMaterialId,
        reviewId,
        learningMaterialsRepositoryProvider.get(),
        reviewsRepositoryProvider.get());
  }

  /**
   * Only calls the public constructor with the two providers.
   */
  public static ReviewEditFactory create(
      Provider<LearningMaterialsRepository> learningMaterialsRepositoryProvider,
      Provider<LearningMaterialReviewRepository> reviewsRepositoryProvider) {
    return new ReviewEditFactory(learningMaterialsRepositoryProvider, reviewsRepositoryProvider);
  }

  /**
   * Proxies {@link LearningMaterialReviewEditViewModel#LearningMaterialReviewEditViewModel}.
   */
  public static LearningMaterialReviewEditViewModel createEdit(
      String learningMaterialId,
      int reviewId,
      LearningMaterialsRepository learningMaterialsRepository,
      LearningMaterialReviewRepository reviewsRepository) {
    // Always constructs a new view model. The argument order matches the constructor, with the ids
    // first and the repositories after.
    return new LearningMaterialReviewEditViewModel(learningMaterialId, reviewId,
        learningMaterialsRepository, reviewsRepository);
  }
}
