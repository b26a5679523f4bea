package jp.dalsarex.android.app.ui.learningmaterial.edit;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapter from EditDetailFactory to LearningMaterialEditViewModelFactory. Its method is
 * createDetail, not create.
 */
public final class EditDetailProviderFactory implements LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory {
  private final EditDetailFactory delegateFactory;

  EditDetailProviderFactory(EditDetailFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory> create(
      EditDetailFactory delegateFactory) {
    // Handed out through e_2.a as an a, not as this class.
    return InstanceFactory.create(new EditDetailProviderFactory(delegateFactory));
  }

  @Override
  public LearningMaterialEditViewModel createDetail(String code, boolean isEditMode) {
    return delegateFactory.get(code, isEditMode);
  }
}
