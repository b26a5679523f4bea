/*
 * Lets code that holds only LearningMaterialReviewDetailViewModel.ViewModelFactory create view
 * models, while the dependencies still come from ReviewDetailFactory's providers.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapter for LearningMaterialReviewDetailViewModel.ViewModelFactory.
 */
public final class ReviewDetailProviderFactory implements LearningMaterialReviewDetailViewModel.ViewModelFactory {
  private final ReviewDetailFactory delegateFactory;

  ReviewDetailProviderFactory(ReviewDetailFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialReviewDetailViewModel.ViewModelFactory> create(
      ReviewDetailFactory delegateFactory) {
    // Wrapped by InstanceFactory before it is handed out.
    return InstanceFactory.create(new ReviewDetailProviderFactory(delegateFactory));
  }

  /**
   * Hands reviewId to ReviewDetailFactory.get and returns the newly built view model unchanged.
   */
  @Override
  public LearningMaterialReviewDetailViewModel create(int reviewId) {
    return delegateFactory.get(reviewId);
  }
}
