/*
 * Implements QuizViewModel.Factory by handing the caller's SavedStateHandle to a
 * QuizTopViewModelProvider, which adds the injected dependencies.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuizTopViewModelAssistedFactory implements QuizViewModel.Factory {
  private final QuizTopViewModelProvider provider;

  QuizTopViewModelAssistedFactory(QuizTopViewModelProvider provider) {
    this.provider = provider;
  }

  /**
   * InstanceFactory returns this single factory instance on every get.
   */
  public static Provider<QuizViewModel.Factory> create(
      QuizTopViewModelProvider provider) {
    return InstanceFactory.create(new QuizTopViewModelAssistedFactory(provider));
  }

  @Override
  public QuizViewModel create(androidx.lifecycle.SavedStateHandle state) {
    return provider.createViewModel(state);
  }
}
