/*
 * Adapts ReviewPresenterFactory to LearningMaterialReviewCreateViewModel.Factory, so an activity
 * that holds only the interface can create view models for a LearningMaterial.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.network.LearningMaterial;

public final class ReviewPresenterProviderFactory implements LearningMaterialReviewCreateViewModel.Factory {
  private final ReviewPresenterFactory delegateFactory;

  ReviewPresenterProviderFactory(ReviewPresenterFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialReviewCreateViewModel.Factory> createProvider(
      ReviewPresenterFactory delegateFactory) {
    // Handed out through InstanceFactory as the factory interface, not as this class.
    return InstanceFactory.create(new ReviewPresenterProviderFactory(delegateFactory));
  }

  /**
   * Passes the LearningMaterial to ReviewPresenterFactory.get and returns the newly built view
   * model unchanged.
   */
  @Override
  public LearningMaterialReviewCreateViewModel create(LearningMaterial learningMaterial) {
    return delegateFactory.get(learningMaterial);
  }
}
