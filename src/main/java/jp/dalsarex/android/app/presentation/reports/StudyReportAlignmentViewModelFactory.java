/*
 * Builds StudyReportAlignmentViewModel objects for Dagger from one PreferencesRepository provider.
 * The constructor and create only store the provider; get resolves it and passes the value to
 * newInstance, which constructs the view model. newInstance can be used directly when a repository
 * is already available.
 */
package jp.dalsarex.android.app.presentation.reports;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class StudyReportAlignmentViewModelFactory implements Factory<StudyReportAlignmentViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public StudyReportAlignmentViewModelFactory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * Each call queries the provider again and creates a new view model; a null provider surfaces
   * here as NullPointerException.
   */
  @Override
  public StudyReportAlignmentViewModel get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static StudyReportAlignmentViewModelFactory create(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new StudyReportAlignmentViewModelFactory(preferencesRepositoryProvider);
  }

  public static StudyReportAlignmentViewModel newInstance(PreferencesRepository preferencesRepository) {
    return new StudyReportAlignmentViewModel(preferencesRepository);
  }
}
