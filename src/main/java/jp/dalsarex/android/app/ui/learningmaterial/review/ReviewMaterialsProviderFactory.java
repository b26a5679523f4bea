package jp.dalsarex.android.app.ui.learningmaterial.review;

import f.b.e_2;

import g.a.a;

/**
 * Adapts ReviewMaterialsFactory to ReviewMaterialsViewModel.Factory. create forwards flag
 * unchanged.
 */
public final class ReviewMaterialsProviderFactory implements ReviewMaterialsViewModel.Factory {
  private final ReviewMaterialsFactory delegateFactory;

  ReviewMaterialsProviderFactory(ReviewMaterialsFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static a<ReviewMaterialsViewModel.Factory> createProvider(
      ReviewMaterialsFactory delegateFactory) {
    return e_2.a(new ReviewMaterialsProviderFactory(delegateFactory));
  }

  @Override
  public ReviewMaterialsViewModel create(boolean flag) {
    return delegateFactory.get(flag);
  }
}
