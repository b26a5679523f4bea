/*
 * Adapts ReviewEditFactory to LearningMaterialReviewEditViewModelFactory, so an activity holding
 * only the interface can create edit view models from a material id and a review id.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewEditProviderFactory implements LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory {
  private final ReviewEditFactory delegateFactory;

  ReviewEditProviderFactory(ReviewEditFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory> createProvider(
      ReviewEditFactory delegateFactory) {
    // Handed out through InstanceFactory as the factory interface.
    return InstanceFactory.create(new ReviewEditProviderFactory(delegateFactory));
  }

  /**
   * Forwards both ids in the same order to ReviewEditFactory.get and returns its result without
   * change.
   */
  @Override
  public LearningMaterialReviewEditViewModel create(String learningMaterialId, int reviewId) {
    return delegateFactory.get(learningMaterialId, reviewId);
  }
}
