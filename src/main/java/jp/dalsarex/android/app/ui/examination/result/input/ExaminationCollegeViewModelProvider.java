/*
 * Dagger Factory for ExaminationCollegeViewModel: get draws an EducationalBackgroundRepository and
 * a PreferencesRepository from its two providers and passes them to newInstance, which calls the
 * constructor. create is a static alternative to the public constructor.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.EducationalBackgroundRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ExaminationCollegeViewModelProvider implements Factory<ExaminationCollegeViewModel> {
  /**
   * Supplies the EducationalBackgroundRepository passed first to the view model.
   */
  private final Provider<EducationalBackgroundRepository> serviceProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  public ExaminationCollegeViewModelProvider(
      Provider<EducationalBackgroundRepository> serviceProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExaminationCollegeViewModelProvider create(
      Provider<EducationalBackgroundRepository> serviceProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new ExaminationCollegeViewModelProvider(serviceProvider, repositoryProvider);
  }

  public static ExaminationCollegeViewModel newInstance(
      EducationalBackgroundRepository repository, PreferencesRepository preferencesRepository) {
    return new ExaminationCollegeViewModel(repository, preferencesRepository);
  }

  @Override
  public ExaminationCollegeViewModel get() {
    // Each get builds a new view model and asks both providers again, in the order the constructor
    // takes them.
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }
}
