package jp.dalsarex.android.app.ui.learningmaterial.review;

import f.b.e_2;

import g.a.a;

/**
 * Adapts ReviewSubFactory to ReviewShareViewModel.Factory. It is handed out through e_2.a.
 */
public final class ReviewSubProviderFactory implements ReviewShareViewModel.Factory {
  private final ReviewSubFactory delegateFactory;

  ReviewSubProviderFactory(ReviewSubFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static a<ReviewShareViewModel.Factory> createProvider(ReviewSubFactory delegateFactory) {
    return e_2.a(new ReviewSubProviderFactory(delegateFactory));
  }

  @Override
  public ReviewShareViewModel create(int reviewId) {
    return delegateFactory.get(reviewId);
  }
}
