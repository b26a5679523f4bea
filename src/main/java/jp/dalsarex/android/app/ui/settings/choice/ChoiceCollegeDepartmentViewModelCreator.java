/*
 * Builds a ChoiceCollegeDepartmentViewModel from a school id known only at call time, plus a
 * Context and an EducationalBackgroundRepository drawn from providers.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;

public final class ChoiceCollegeDepartmentViewModelCreator {
  private final Provider<Context> contextProvider;

  private final Provider<EducationalBackgroundRepository> interactorProvider;

  public ChoiceCollegeDepartmentViewModelCreator(
      Provider<Context> contextProvider,
      Provider<EducationalBackgroundRepository> interactorProvider) {
    this.contextProvider = contextProvider;
    this.interactorProvider = interactorProvider;
  }

  public static ChoiceCollegeDepartmentViewModelCreator create(
      Provider<Context> contextProvider,
      Provider<EducationalBackgroundRepository> interactorProvider) {
    return new ChoiceCollegeDepartmentViewModelCreator(contextProvider, interactorProvider);
  }

  public static ChoiceCollegeDepartmentViewModel newInstance(int schoolId, Context context,
      EducationalBackgroundRepository interactor) {
    return new ChoiceCollegeDepartmentViewModel(schoolId, context, interactor);
  }

  public ChoiceCollegeDepartmentViewModel createViewModel(int schoolId) {
    // Calls get on both providers for each view model created, so each one receives whatever those
    // providers return at that moment, new or shared depending on how they were bound.
    return newInstance(schoolId, contextProvider.get(), interactorProvider.get());
  }
}
