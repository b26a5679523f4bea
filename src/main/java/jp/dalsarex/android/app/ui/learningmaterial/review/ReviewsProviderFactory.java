package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts ReviewsFactory to LearningMaterialReviewsViewModel.Factory, so callers holding only the
 * interface can create view models from a material id and name.
 */
public final class ReviewsProviderFactory implements LearningMaterialReviewsViewModel.Factory {
  private final ReviewsFactory delegateFactory;

  ReviewsProviderFactory(ReviewsFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * InstanceFactory returns this one adapter on every get, so every user of the provider shares
   * it.
   */
  public static Provider<LearningMaterialReviewsViewModel.Factory> createProvider(
      ReviewsFactory delegateFactory) {
    return InstanceFactory.create(new ReviewsProviderFactory(delegateFactory));
  }

  /**
   * Forwards materialId and materialName in the same order to ReviewsFactory.get and returns its
   * result.
   */
  @Override
  public LearningMaterialReviewsViewModel create(String materialId, String materialName) {
    return delegateFactory.get(materialId, materialName);
  }
}
