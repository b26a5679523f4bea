/*
 * Builds ExaminationResultViewModel objects from a username supplied at runtime together with
 * injected dependencies. The class keeps Providers for MeRepository, UserExaminationRepository and
 * PreferencesRepository. newPresenter takes one value from each provider per call and passes them
 * with the username to newInstance. The static create does the same as the constructor.
 */
package jp.dalsarex.android.app.ui.examination.result;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.UserExaminationRepository;

public final class ExaminationResultPresenterFactory {
  private final Provider<MeRepository> examinationProvider;

  private final Provider<UserExaminationRepository> resultProvider;

  private final Provider<PreferencesRepository> settingsProvider;

  public ExaminationResultPresenterFactory(Provider<MeRepository> examinationProvider,
      Provider<UserExaminationRepository> resultProvider, Provider<PreferencesRepository> settingsProvider) {
    this.examinationProvider = examinationProvider;
    this.resultProvider = resultProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ExaminationResultPresenterFactory create(
      Provider<MeRepository> examinationProvider, Provider<UserExaminationRepository> resultProvider,
      Provider<PreferencesRepository> settingsProvider) {
    return new ExaminationResultPresenterFactory(examinationProvider, resultProvider, settingsProvider);
  }

  /**
   * The username comes first, followed by MeRepository, UserExaminationRepository and
   * PreferencesRepository, which is the order the view model constructor takes them.
   */
  public static ExaminationResultViewModel newInstance(String username, MeRepository examinationRepository,
      UserExaminationRepository userExaminationsRepository,
      PreferencesRepository preferencesRepository) {
    return new ExaminationResultViewModel(username, examinationRepository, userExaminationsRepository, preferencesRepository);
  }

  /**
   * Each call reads all three providers again, so a second view model receives whatever those
   * providers return at that moment.
   */
  public ExaminationResultViewModel newPresenter(String username) {
    return newInstance(username, examinationProvider.get(), resultProvider.get(), settingsProvider.get());
  }
}
