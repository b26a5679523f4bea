/*
 * Dagger Factory for ExaminationOrganizerSearchViewModel: get takes an ExaminationRepository and a
 * PreferencesRepository from its providers and passes them to newInstance. The static create and
 * newInstance let callers build the factory or the view model without calling a constructor
 * directly.
 */
package jp.dalsarex.android.app.ui.examination.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExaminationRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ExaminationOrganizerSearchViewModelProvider implements
    Factory<ExaminationOrganizerSearchViewModel> {
  /**
   * Supplies the ExaminationRepository, the first constructor argument; repositoryProvider
   * supplies the second.
   */
  private final Provider<ExaminationRepository> serviceProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  public ExaminationOrganizerSearchViewModelProvider(
      Provider<ExaminationRepository> serviceProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExaminationOrganizerSearchViewModelProvider create(
      Provider<ExaminationRepository> serviceProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new ExaminationOrganizerSearchViewModelProvider(serviceProvider, repositoryProvider);
  }

  public static ExaminationOrganizerSearchViewModel newInstance(ExaminationRepository repository,
      PreferencesRepository preferencesRepository) {
    return new ExaminationOrganizerSearchViewModel(repository, preferencesRepository);
  }

  @Override
  public ExaminationOrganizerSearchViewModel get() {
    // Builds a fresh view model on each get, asking both providers again every time.
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }
}
