package jp.dalsarex.android.app.ui.learningmaterial.review;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts ReviewSubFactory to ReviewShareViewModel.Factory. It is handed out through InstanceFactory.
 */
public final class ReviewSubProviderFactory implements ReviewShareViewModel.Factory {
  private final ReviewSubFactory delegateFactory;

  ReviewSubProviderFactory(ReviewSubFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<ReviewShareViewModel.Factory> createProvider(ReviewSubFactory delegateFactory) {
    return InstanceFactory.create(new ReviewSubProviderFactory(delegateFactory));
  }

  @Override
  public ReviewShareViewModel create(int reviewId) {
    return delegateFactory.get(reviewId);
  }
}
