/*
 * Wraps one ReviewShareFactory as a ReviewShareViewModel.Factory. createProvider builds a single
 * adapter, and InstanceFactory hands that same instance out on every get. Each create(reviewId)
 * call still builds a new view model through the delegate.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts ReviewShareFactory to ReviewShareViewModel.Factory. It is handed out through InstanceFactory.
 */
public final class ReviewShareProviderFactory implements ReviewShareViewModel.Factory {
  private final ReviewShareFactory delegateFactory;

  ReviewShareProviderFactory(ReviewShareFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<ReviewShareViewModel.Factory> createProvider(ReviewShareFactory delegateFactory) {
    return InstanceFactory.create(new ReviewShareProviderFactory(delegateFactory));
  }

  @Override
  public ReviewShareViewModel create(int reviewId) {
    return delegateFactory.get(reviewId);
  }
}
