/*
 * Dagger Factory for ExaminationFeedbackViewModel, which takes an Android Context and an
 * OpinionRepository. get pulls one of each from its providers and hands them to newInstance, a
 * static constructor call that can also be used without the providers.
 */
package jp.dalsarex.android.app.ui.examination.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.OpinionRepository;

public final class ExaminationFeedbackViewModelProvider implements
    Factory<ExaminationFeedbackViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<OpinionRepository> repositoryProvider;

  public ExaminationFeedbackViewModelProvider(Provider<Context> contextProvider,
      Provider<OpinionRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExaminationFeedbackViewModelProvider create(Provider<Context> contextProvider,
      Provider<OpinionRepository> repositoryProvider) {
    return new ExaminationFeedbackViewModelProvider(contextProvider, repositoryProvider);
  }

  public static ExaminationFeedbackViewModel newInstance(Context context,
      OpinionRepository opinionRepository) {
    return new ExaminationFeedbackViewModel(context, opinionRepository);
  }

  @Override
  public ExaminationFeedbackViewModel get() {
    // Context is drawn before the repository, matching the constructor's argument order; each get
    // yields a new view model.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }
}
