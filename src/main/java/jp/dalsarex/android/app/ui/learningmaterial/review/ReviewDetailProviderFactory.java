package jp.dalsarex.android.app.ui.learningmaterial.review;

import f.b.e_2;

import g.a.a;

/**
 * Adapter for LearningMaterialReviewDetailViewModel.ViewModelFactory. Its entry point is
 * createDetail(int).
 */
public final class ReviewDetailProviderFactory implements LearningMaterialReviewDetailViewModel.ViewModelFactory {
  private final ReviewDetailFactory delegateFactory;

  ReviewDetailProviderFactory(ReviewDetailFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static a<LearningMaterialReviewDetailViewModel.ViewModelFactory> create(
      ReviewDetailFactory delegateFactory) {
    // Wrapped by e_2.a before it is handed out.
    return e_2.a(new ReviewDetailProviderFactory(delegateFactory));
  }

  @Override
  public LearningMaterialReviewDetailViewModel createDetail(int reviewId) {
    return delegateFactory.get(reviewId);
  }
}
