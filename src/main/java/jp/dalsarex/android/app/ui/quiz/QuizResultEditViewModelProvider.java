/*
 * Creates QuizResultEditViewModel objects from two values known only at runtime, a timeline event
 * id and a selected answer index, plus a StudyRecordsRepository taken from an injected Provider.
 * QuizResultEditViewModelAssistedFactory forwards its create calls to createViewModel.
 */
package jp.dalsarex.android.app.ui.quiz;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.StudyRecordsRepository;

public final class QuizResultEditViewModelProvider {
  private final Provider<StudyRecordsRepository> repositoryProvider;

  public QuizResultEditViewModelProvider(Provider<StudyRecordsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static QuizResultEditViewModelProvider create(Provider<StudyRecordsRepository> repositoryProvider) {
    return new QuizResultEditViewModelProvider(repositoryProvider);
  }

  public static QuizResultEditViewModel newInstance(String timelineEventId, int selectedAnswerIndex,
      StudyRecordsRepository repository) {
    return new QuizResultEditViewModel(timelineEventId, selectedAnswerIndex, repository);
  }

  public QuizResultEditViewModel createViewModel(String timelineEventId, int selectedAnswerIndex) {
    // The repository Provider is queried on every call, so whether view models share one
    // repository depends on how that binding is scoped.
    return newInstance(timelineEventId, selectedAnswerIndex, repositoryProvider.get());
  }
}
