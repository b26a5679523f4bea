package jp.dalsarex.android.app.ui.learningmaterial.edit;

import f.b.e_2;

import g.a.a;

/**
 * Exposes CategoryFactory as LearningMaterialCategoryInputViewModel.Factory. create forwards the
 * id, null included.
 */
public final class CategoryProviderFactory implements LearningMaterialCategoryInputViewModel.Factory {
  private final CategoryFactory delegateFactory;

  CategoryProviderFactory(CategoryFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static a<LearningMaterialCategoryInputViewModel.Factory> createProvider(
      CategoryFactory delegateFactory) {
    // Handed out through e_2.a as an a.
    return e_2.a(new CategoryProviderFactory(delegateFactory));
  }

  @Override
  public LearningMaterialCategoryInputViewModel create(Long categoryId) {
    return delegateFactory.get(categoryId);
  }
}
