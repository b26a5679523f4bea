package jp.dalsarex.android.app.ui.quiz;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.QuizCommentRepository;

/**
 * The repository comes from the graph. The event id and the selected answer index are supplied by
 * the caller.
 */
public final class QuizResultEditViewModelProvider {
  private final Provider<QuizCommentRepository> repositoryProvider;

  public QuizResultEditViewModelProvider(Provider<QuizCommentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static QuizResultEditViewModelProvider create(Provider<QuizCommentRepository> repositoryProvider) {
    return new QuizResultEditViewModelProvider(repositoryProvider);
  }

  public static QuizResultEditViewModel newInstance(String timelineEventId, int selectedAnswerIndex,
      QuizCommentRepository repository) {
    return new QuizResultEditViewModel(timelineEventId, selectedAnswerIndex, repository);
  }

  public QuizResultEditViewModel createViewModel(String timelineEventId, int selectedAnswerIndex) {
    // A repository is requested from the provider on every call, and nothing is cached in this
    // class.
    return newInstance(timelineEventId, selectedAnswerIndex, repositoryProvider.get());
  }
}
