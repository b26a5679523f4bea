package jp.dalsarex.android.app.ui.learningmaterial.review;

import f.b.e_2;

import g.a.a;

/**
 * Adapts ReviewsFactory to LearningMaterialReviewsViewModel.Factory. The id and name go through in
 * the same order.
 */
public final class ReviewsProviderFactory implements LearningMaterialReviewsViewModel.Factory {
  private final ReviewsFactory delegateFactory;

  ReviewsProviderFactory(ReviewsFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static a<LearningMaterialReviewsViewModel.Factory> createProvider(
      ReviewsFactory delegateFactory) {
    return e_2.a(new ReviewsProviderFactory(delegateFactory));
  }

  @Override
  public LearningMaterialReviewsViewModel create(String materialId, String materialName) {
    return delegateFactory.get(materialId, materialName);
  }
}
