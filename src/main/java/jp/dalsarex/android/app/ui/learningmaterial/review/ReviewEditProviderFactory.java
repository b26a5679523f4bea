package jp.dalsarex.android.app.ui.learningmaterial.review;

import f.b.e_2;

import g.a.a;

/**
 * Adapts ReviewEditFactory to LearningMaterialReviewEditViewModelFactory, forwarding both ids in
 * the same order.
 */
public final class ReviewEditProviderFactory implements LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory {
  private final ReviewEditFactory delegateFactory;

  ReviewEditProviderFactory(ReviewEditFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static a<LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory> createProvider(
      ReviewEditFactory delegateFactory) {
    // Handed out through e_2.a as an a.
    return e_2.a(new ReviewEditProviderFactory(delegateFactory));
  }

  @Override
  public LearningMaterialReviewEditViewModel create(String learningMaterialId, int reviewId) {
    return delegateFactory.get(learningMaterialId, reviewId);
  }
}
