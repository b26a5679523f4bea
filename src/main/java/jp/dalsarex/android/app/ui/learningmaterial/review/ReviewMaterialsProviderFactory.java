/*
 * Adapts ReviewMaterialsFactory to ReviewMaterialsViewModel.Factory, so callers holding only the
 * interface can create view models from a flag.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReviewMaterialsProviderFactory implements ReviewMaterialsViewModel.Factory {
  private final ReviewMaterialsFactory delegateFactory;

  ReviewMaterialsProviderFactory(ReviewMaterialsFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * InstanceFactory returns this same adapter on every get, so all users of the provider share one
   * adapter.
   */
  public static Provider<ReviewMaterialsViewModel.Factory> createProvider(
      ReviewMaterialsFactory delegateFactory) {
    return InstanceFactory.create(new ReviewMaterialsProviderFactory(delegateFactory));
  }

  /**
   * Passes flag straight to ReviewMaterialsFactory.get and returns the new view model.
   */
  @Override
  public ReviewMaterialsViewModel create(boolean flag) {
    return delegateFactory.get(flag);
  }
}
