package jp.dalsarex.android.app.ui.examination.search;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.ExaminationRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Builds ExaminationOrganizerSearchViewModel from two providers, reading both each time get()
 * runs.
 */
public final class ExaminationOrganizerSearchViewModelProvider implements
    d_2<ExaminationOrganizerSearchViewModel> {
  private final a<ExaminationRepository> serviceProvider;

  private final a<PreferencesRepository> repositoryProvider;

  public ExaminationOrganizerSearchViewModelProvider(
      a<ExaminationRepository> serviceProvider,
      a<PreferencesRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExaminationOrganizerSearchViewModelProvider create(
      a<ExaminationRepository> serviceProvider,
      a<PreferencesRepository> repositoryProvider) {
    return new ExaminationOrganizerSearchViewModelProvider(serviceProvider, repositoryProvider);
  }

  /**
   * Order must match the view model constructor: examination repository first, preferences second;
   * both are passed as given.
   */
  public static ExaminationOrganizerSearchViewModel newInstance(ExaminationRepository repository,
      PreferencesRepository preferencesRepository) {
    return new ExaminationOrganizerSearchViewModel(repository, preferencesRepository);
  }

  @Override
  public ExaminationOrganizerSearchViewModel get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }
}
