package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapter for LearningMaterialReviewDetailViewModel.ViewModelFactory. Its entry point is
 * createDetail(int).
 */
public final class ReviewDetailProviderFactory implements LearningMaterialReviewDetailViewModel.ViewModelFactory {
  private final ReviewDetailFactory delegateFactory;

  ReviewDetailProviderFactory(ReviewDetailFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialReviewDetailViewModel.ViewModelFactory> create(
      ReviewDetailFactory delegateFactory) {
    // Wrapped by e_2.a before it is handed out.
    return InstanceFactory.create(new ReviewDetailProviderFactory(delegateFactory));
  }

  @Override
  public LearningMaterialReviewDetailViewModel createDetail(int reviewId) {
    return delegateFactory.get(reviewId);
  }
}
