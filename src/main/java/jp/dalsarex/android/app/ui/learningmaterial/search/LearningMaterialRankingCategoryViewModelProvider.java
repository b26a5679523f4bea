/*
 * Dagger factory for LearningMaterialRankingCategoryViewModel. It holds providers for a
 * GenresRepository and a PreferencesRepository and builds a new view model from both on every get.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.GenresRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class LearningMaterialRankingCategoryViewModelProvider implements Factory<LearningMaterialRankingCategoryViewModel> {
  /**
   * Yields the GenresRepository that goes first in the view model constructor.
   */
  private final Provider<GenresRepository> rankingProvider;

  /**
   * Yields the PreferencesRepository that goes second.
   */
  private final Provider<PreferencesRepository> repositoryProvider;

  public LearningMaterialRankingCategoryViewModelProvider(Provider<GenresRepository> rankingProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.rankingProvider = rankingProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static LearningMaterialRankingCategoryViewModelProvider create(
      Provider<GenresRepository> rankingProvider, Provider<PreferencesRepository> repositoryProvider) {
    return new LearningMaterialRankingCategoryViewModelProvider(rankingProvider, repositoryProvider);
  }

  /**
   * Argument order follows the view model constructor: genres repository first, then preferences.
   */
  public static LearningMaterialRankingCategoryViewModel newInstance(
      GenresRepository ranking, PreferencesRepository repository) {
    return new LearningMaterialRankingCategoryViewModel(ranking, repository);
  }

  /**
   * Both providers are asked again on each call, and the view model is new each time.
   */
  @Override
  public LearningMaterialRankingCategoryViewModel get() {
    return newInstance(rankingProvider.get(), repositoryProvider.get());
  }
}
