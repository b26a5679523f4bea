/*
 * Adapts EditPresenterFactory to LearningMaterialEditOriginalViewModel.Factory, so an activity
 * that holds only the interface can create view models from a material id.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditPresenterProviderFactory implements LearningMaterialEditOriginalViewModel.Factory {
  private final EditPresenterFactory delegateFactory;

  EditPresenterProviderFactory(EditPresenterFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialEditOriginalViewModel.Factory> createProvider(
      EditPresenterFactory delegateFactory) {
    // Hands the adapter out through InstanceFactory as the factory interface, not as this class.
    return InstanceFactory.create(new EditPresenterProviderFactory(delegateFactory));
  }

  /**
   * Passes materialId straight to EditPresenterFactory.get and returns the new view model without
   * change.
   */
  @Override
  public LearningMaterialEditOriginalViewModel create(String materialId) {
    return delegateFactory.get(materialId);
  }
}
