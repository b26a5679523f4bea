/*
 * Dagger factory that builds a new LearningMaterialBarcodeSearchViewModel each time get is called,
 * and takes the repository from its provider at that moment.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialsRepository;

public final class LearningMaterialBarcodeSearchViewModelProvider implements Factory<LearningMaterialBarcodeSearchViewModel> {
  private final Provider<LearningMaterialsRepository> repositoryProvider;

  public LearningMaterialBarcodeSearchViewModelProvider(
      Provider<LearningMaterialsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Equivalent to the constructor; it only wraps the provider.
   */
  public static LearningMaterialBarcodeSearchViewModelProvider create(
      Provider<LearningMaterialsRepository> repositoryProvider) {
    return new LearningMaterialBarcodeSearchViewModelProvider(repositoryProvider);
  }

  /**
   * Builds the view model from a repository that is already resolved, without going through any
   * provider.
   */
  public static LearningMaterialBarcodeSearchViewModel newInstance(
      LearningMaterialsRepository repository) {
    return new LearningMaterialBarcodeSearchViewModel(repository);
  }

  /**
   * No caching here: every call asks the provider again and constructs a fresh view model. Whether
   * the repository is shared depends on that provider.
   */
  @Override
  public LearningMaterialBarcodeSearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
