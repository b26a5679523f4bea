package jp.dalsarex.android.app.presentation.reports;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Reads the repository from its source on every get(), so each call yields a new view model.
 */
public final class ReportPresenterFactory implements d_2<StudyReportAlignmentViewModel> {
  private final a<PreferencesRepository> preferencesRepositoryProvider;

  public ReportPresenterFactory(a<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public StudyReportAlignmentViewModel get() {
    return newInstance(preferencesRepositoryProvider.get());
  }

  public static ReportPresenterFactory create(a<PreferencesRepository> preferencesRepositoryProvider) {
    return new ReportPresenterFactory(preferencesRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; the stored source is not used.
   */
  public static StudyReportAlignmentViewModel newInstance(PreferencesRepository preferencesRepository) {
    return new StudyReportAlignmentViewModel(preferencesRepository);
  }
}
