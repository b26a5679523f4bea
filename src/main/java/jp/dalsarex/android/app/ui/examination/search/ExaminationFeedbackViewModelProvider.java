package jp.dalsarex.android.app.ui.examination.search;

import android.content.Context;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.OpinionRepository;

/**
 * Builds ExaminationFeedbackViewModel from a Context provider and an opinion repository provider,
 * reading both on every get().
 */
public final class ExaminationFeedbackViewModelProvider implements
    d_2<ExaminationFeedbackViewModel> {
  private final a<Context> contextProvider;

  private final a<OpinionRepository> repositoryProvider;

  public ExaminationFeedbackViewModelProvider(a<Context> contextProvider,
      a<OpinionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExaminationFeedbackViewModelProvider create(a<Context> contextProvider,
      a<OpinionRepository> repositoryProvider) {
    return new ExaminationFeedbackViewModelProvider(contextProvider, repositoryProvider);
  }

  /**
   * Static, so callers that already hold both values can build the view model without providers.
   */
  public static ExaminationFeedbackViewModel newInstance(Context context,
      OpinionRepository opinionRepository) {
    return new ExaminationFeedbackViewModel(context, opinionRepository);
  }

  @Override
  public ExaminationFeedbackViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }
}
