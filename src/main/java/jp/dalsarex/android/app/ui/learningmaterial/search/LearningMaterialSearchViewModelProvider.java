/*
 * Dagger factory that builds a new LearningMaterialSearchViewModel on every get and takes the
 * repository from its provider at that moment.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.LearningMaterialsRepository;

public final class LearningMaterialSearchViewModelProvider implements Factory<LearningMaterialSearchViewModel> {
  private final Provider<LearningMaterialsRepository> repositoryProvider;

  public LearningMaterialSearchViewModelProvider(
      Provider<LearningMaterialsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LearningMaterialSearchViewModelProvider create(
      Provider<LearningMaterialsRepository> repositoryProvider) {
    return new LearningMaterialSearchViewModelProvider(repositoryProvider);
  }

  /**
   * Builds from a repository that is already resolved, without going through any provider.
   */
  public static LearningMaterialSearchViewModel newInstance(LearningMaterialsRepository repository) {
    return new LearningMaterialSearchViewModel(repository);
  }

  /**
   * Every call asks the provider again and constructs a fresh view model.
   */
  @Override
  public LearningMaterialSearchViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}
