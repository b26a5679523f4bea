/*
 * Implements QuizResultEditViewModel.Factory by forwarding the caller's event id and answer index
 * to a QuizResultEditViewModelProvider, which adds the injected repository.
 */
package jp.dalsarex.android.app.ui.quiz;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class QuizResultEditViewModelAssistedFactory implements QuizResultEditViewModel.Factory {
  private final QuizResultEditViewModelProvider provider;

  QuizResultEditViewModelAssistedFactory(QuizResultEditViewModelProvider provider) {
    this.provider = provider;
  }

  /**
   * Wraps one factory object in an InstanceFactory, so every get on the returned Provider yields
   * that same object.
   */
  public static Provider<QuizResultEditViewModel.Factory> create(
      QuizResultEditViewModelProvider provider) {
    return InstanceFactory.create(new QuizResultEditViewModelAssistedFactory(provider));
  }

  @Override
  public QuizResultEditViewModel create(String timelineEventId, int selectedAnswerIndex) {
    return provider.createViewModel(timelineEventId, selectedAnswerIndex);
  }
}
