package jp.dalsarex.android.app.ui.splash;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.ForceUpdateRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Each get() builds a new LaunchViewModel from whatever the two fields return at that moment.
 */
public final class SplashPresenterFactory implements d_2<LaunchViewModel> {
  private final a<ForceUpdateRepository> forceUpdateRepositoryProvider;

  private final a<PreferencesRepository> preferencesRepositoryProvider;

  public SplashPresenterFactory(a<ForceUpdateRepository> forceUpdateRepositoryProvider,
      a<PreferencesRepository> preferencesRepositoryProvider) {
    this.forceUpdateRepositoryProvider = forceUpdateRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static SplashPresenterFactory create(a<ForceUpdateRepository> forceUpdateRepositoryProvider,
      a<PreferencesRepository> preferencesRepositoryProvider) {
    return new SplashPresenterFactory(forceUpdateRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Skips the stored fields; the argument order must match the LaunchViewModel constructor.
   */
  public static LaunchViewModel newInstance(ForceUpdateRepository forceUpdateRepository,
      PreferencesRepository preferencesRepository) {
    return new LaunchViewModel(forceUpdateRepository, preferencesRepository);
  }

  @Override
  public LaunchViewModel get() {
    // The force-update repository is fetched before the preferences one.
    return newInstance(forceUpdateRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }
}
