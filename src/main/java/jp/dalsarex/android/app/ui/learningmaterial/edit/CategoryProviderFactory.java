/*
 * Adapts CategoryFactory to LearningMaterialCategoryInputViewModel.Factory, so code that holds
 * only the interface can still create view models from a category id.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CategoryProviderFactory implements LearningMaterialCategoryInputViewModel.Factory {
  private final CategoryFactory delegateFactory;

  CategoryProviderFactory(CategoryFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialCategoryInputViewModel.Factory> createProvider(
      CategoryFactory delegateFactory) {
    // Handed out through InstanceFactory as the factory interface.
    return InstanceFactory.create(new CategoryProviderFactory(delegateFactory));
  }

  /**
   * Adds no logic of its own: the id, null or not, goes to CategoryFactory.get as it is, and the
   * new view model comes back unchanged.
   */
  @Override
  public LearningMaterialCategoryInputViewModel create(Long categoryId) {
    return delegateFactory.get(categoryId);
  }
}
