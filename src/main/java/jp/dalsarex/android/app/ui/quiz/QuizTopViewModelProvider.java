/*
 * Builds QuizViewModel instances that need both a SavedStateHandle supplied at runtime and
 * injected dependencies. It holds Providers for a Context, a QuizRepository, a
 * PreferencesRepository and FirebaseAnalytics. createViewModel asks each Provider for a value at
 * call time and passes those values, with the caller's state, to the constructor through
 * newInstance. QuizTopViewModelAssistedFactory reaches this class only through createViewModel.
 */
package jp.dalsarex.android.app.ui.quiz;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.QuizRepository;

public final class QuizTopViewModelProvider {
  private final Provider<Context> contextProvider;

  private final Provider<QuizRepository> repositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public QuizTopViewModelProvider(Provider<Context> contextProvider, Provider<QuizRepository> repositoryProvider,
                                  Provider<PreferencesRepository> preferencesRepositoryProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Takes its parameters in the same order as the constructor: context, quiz repository,
   * preferences repository, analytics.
   */
  public static QuizTopViewModelProvider create(Provider<Context> contextProvider,
                                                Provider<QuizRepository> repositoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider,
                                                Provider<FirebaseAnalytics> analyticsProvider) {
    return new QuizTopViewModelProvider(contextProvider, repositoryProvider, preferencesRepositoryProvider, analyticsProvider);
  }

  /**
   * Argument order must match the QuizViewModel constructor: state, context, quiz repository,
   * preferences repository, analytics.
   */
  public static QuizViewModel newInstance(androidx.lifecycle.SavedStateHandle state, Context context, QuizRepository repository,
                                          PreferencesRepository preferencesRepository, FirebaseAnalytics analytics) {
    return new QuizViewModel(state, context, repository, preferencesRepository, analytics);
  }

  public QuizViewModel createViewModel(androidx.lifecycle.SavedStateHandle state) {
    // Every Provider's get runs on each call, so whether view models share a Context, repository
    // or analytics instance depends on how those bindings are scoped.
    return newInstance(state, contextProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get(), analyticsProvider.get());
  }
}
