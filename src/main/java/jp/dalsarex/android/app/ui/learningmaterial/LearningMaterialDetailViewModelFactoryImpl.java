/*
 * Supplies the learning-material detail factory to dependency injection. The factory turns a
 * material code into a view model by asking the wrapped provider for it.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LearningMaterialDetailViewModelFactoryImpl implements LearningMaterialDetailViewModel.LearningMaterialDetailViewModelFactory {
  private final LearningMaterialDetailViewModelProvider viewModelProvider;

  /**
   * Package-private, so outside code obtains the factory through create.
   */
  LearningMaterialDetailViewModelFactoryImpl(LearningMaterialDetailViewModelProvider viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static Provider<LearningMaterialDetailViewModel.LearningMaterialDetailViewModelFactory> create(LearningMaterialDetailViewModelProvider viewModelProvider) {
    // Wraps one factory instance, which the returned provider hands out on each request.
    return InstanceFactory.create(new LearningMaterialDetailViewModelFactoryImpl(viewModelProvider));
  }

  @Override
  public LearningMaterialDetailViewModel create(String learningMaterialCode) {
    // The code goes to the provider unchanged.
    return viewModelProvider.get(learningMaterialCode);
  }
}
