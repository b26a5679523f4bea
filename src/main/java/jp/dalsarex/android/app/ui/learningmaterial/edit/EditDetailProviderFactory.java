/*
 * Exposes EditDetailFactory through LearningMaterialEditViewModelFactory, so an activity can hold
 * only the interface and still get freshly resolved dependencies on each create call.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapter from EditDetailFactory to LearningMaterialEditViewModelFactory.
 */
public final class EditDetailProviderFactory implements LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory {
  private final EditDetailFactory delegateFactory;

  EditDetailProviderFactory(EditDetailFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory> create(
      EditDetailFactory delegateFactory) {
    // Handed out through InstanceFactory as the factory interface, not as this class.
    return InstanceFactory.create(new EditDetailProviderFactory(delegateFactory));
  }

  /**
   * Forwards code and isEditMode in the same order to EditDetailFactory.get and returns its result
   * unchanged, so each call yields a newly constructed view model.
   */
  @Override
  public LearningMaterialEditViewModel create(String code, boolean isEditMode) {
    return delegateFactory.get(code, isEditMode);
  }
}
