/*
 * Builds ExaminationResultDetailViewModel objects that need two runtime strings as well as
 * injected dependencies. The class keeps four Providers, for the Context, MeRepository,
 * UserExaminationRepository and PreferencesRepository. newDetailPresenter combines the caller's
 * key name and username with one value taken from each provider at call time, then passes all six
 * to newInstance. The static create does the same as the constructor.
 */
package jp.dalsarex.android.app.ui.examination.result;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.UserExaminationRepository;

public final class ExaminationResultDetailPresenterFactory {
  private final Provider<Context> contextProvider;

  private final Provider<MeRepository> examinationProvider;

  private final Provider<UserExaminationRepository> resultProvider;

  private final Provider<PreferencesRepository> settingsProvider;

  public ExaminationResultDetailPresenterFactory(Provider<Context> contextProvider,
      Provider<MeRepository> examinationProvider, Provider<UserExaminationRepository> resultProvider,
      Provider<PreferencesRepository> settingsProvider) {
    this.contextProvider = contextProvider;
    this.examinationProvider = examinationProvider;
    this.resultProvider = resultProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ExaminationResultDetailPresenterFactory create(
      Provider<Context> contextProvider, Provider<MeRepository> examinationProvider,
      Provider<UserExaminationRepository> resultProvider,
      Provider<PreferencesRepository> settingsProvider) {
    return new ExaminationResultDetailPresenterFactory(contextProvider, examinationProvider, resultProvider,
        settingsProvider);
  }

  /**
   * The arguments are passed to the view model constructor in this order: key name, username,
   * context, MeRepository, UserExaminationRepository, PreferencesRepository; the two strings come
   * first.
   */
  public static ExaminationResultDetailViewModel newInstance(String examinationKeyName, String username,
      Context context, MeRepository examinationRepository,
      UserExaminationRepository userExaminationsRepository,
      PreferencesRepository preferencesRepository) {
    return new ExaminationResultDetailViewModel(examinationKeyName, username, context, examinationRepository,
    userExaminationsRepository, preferencesRepository);
  }

  /**
   * get() is called on every provider for each new view model, so whether the repositories are
   * shared across view models depends only on how those providers are scoped.
   */
  public ExaminationResultDetailViewModel newDetailPresenter(String examinationKeyName, String username) {
    return newInstance(examinationKeyName, username, contextProvider.get(), examinationProvider.get(), resultProvider.get(), settingsProvider.get());
  }
}
