package jp.dalsarex.android.app.ui.examination.result.input;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Builds ExaminationCollegeViewModel from two providers, reading both each time get() runs.
 */
public final class ExaminationCollegeViewModelProvider implements d_2<ExaminationCollegeViewModel> {
  private final a<EducationalBackgroundRepository> serviceProvider;

  private final a<PreferencesRepository> repositoryProvider;

  public ExaminationCollegeViewModelProvider(
      a<EducationalBackgroundRepository> serviceProvider,
      a<PreferencesRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExaminationCollegeViewModelProvider create(
      a<EducationalBackgroundRepository> serviceProvider,
      a<PreferencesRepository> repositoryProvider) {
    return new ExaminationCollegeViewModelProvider(serviceProvider, repositoryProvider);
  }

  /**
   * Order must match the view model constructor: educational background repository first,
   * preferences second; both are passed as given.
   */
  public static ExaminationCollegeViewModel newInstance(
      EducationalBackgroundRepository repository, PreferencesRepository preferencesRepository) {
    return new ExaminationCollegeViewModel(repository, preferencesRepository);
  }

  @Override
  public ExaminationCollegeViewModel get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }
}
