/*
 * Dagger factory that builds QuizResultViewModel from a PreferencesRepository and a
 * QuizRepository. get takes a value from each Provider and builds a new view model every time.
 * newInstance builds one from repositories the caller already has.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.QuizRepository;

public final class QuizResultViewModelFactory implements Factory<QuizResultViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<QuizRepository> repositoryProvider;

  public QuizResultViewModelFactory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<QuizRepository> repositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static QuizResultViewModelFactory create(Provider<PreferencesRepository> preferencesRepositoryProvider,
                                               Provider<QuizRepository> repositoryProvider) {
    return new QuizResultViewModelFactory(preferencesRepositoryProvider, repositoryProvider);
  }

  /**
   * Argument order is preferences first, then the quiz repository, the same as the
   * QuizResultViewModel constructor.
   */
  public static QuizResultViewModel newInstance(PreferencesRepository preferencesRepository,
                                                QuizRepository repository) {
    return new QuizResultViewModel(preferencesRepository, repository);
  }

  @Override
  public QuizResultViewModel get() {
    // Both Providers are asked again on each call, so repeated gets never return the same view
    // model.
    return newInstance(preferencesRepositoryProvider.get(), repositoryProvider.get());
  }
}
