/*
 * Builds ExaminationResultInputViewModel from a SavedStateHandle supplied on each call and from
 * three repositories drawn from Providers. Unlike the other view model providers here, it has no
 * no-argument get, because each view model needs a SavedStateHandle from its caller; the assisted
 * factory reaches it through createViewModel.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ExaminationRepository;
import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ExaminationResultInputViewModelProvider {
  /**
   * Supplies the ExaminationRepository; helperProvider supplies the MeRepository and
   * repositoryProvider the PreferencesRepository.
   */
  private final Provider<ExaminationRepository> serviceProvider;

  private final Provider<MeRepository> helperProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  public ExaminationResultInputViewModelProvider(
      Provider<ExaminationRepository> serviceProvider, Provider<MeRepository> helperProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.helperProvider = helperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ExaminationResultInputViewModelProvider create(
      Provider<ExaminationRepository> serviceProvider, Provider<MeRepository> helperProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new ExaminationResultInputViewModelProvider(serviceProvider, helperProvider,
        repositoryProvider);
  }

  public static ExaminationResultInputViewModel newInstance(SavedStateHandle savedStateHandle,
      ExaminationRepository repository, MeRepository meRepository,
      PreferencesRepository preferencesRepository) {
    return new ExaminationResultInputViewModel(savedStateHandle, repository, meRepository, preferencesRepository);
  }

  public ExaminationResultInputViewModel createViewModel(SavedStateHandle savedStateHandle) {
    // Each call asks all three providers again and builds a new view model; the handle is passed
    // through as given.
    return newInstance(savedStateHandle, serviceProvider.get(), helperProvider.get(), repositoryProvider.get());
  }
}
