package jp.dalsarex.android.app.presentation.navigation;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.QuizRepository;
import jp.dalsarex.android.app.repository.RemoteConfigRepository;
import jp.dalsarex.android.app.repository.SteakNotificationRepository;

/**
 * Builds a fresh NavigationViewModel per get() from three sources that are read each time.
 */
public final class HomeFooterFactory implements d_2<NavigationViewModel> {
  private final a<QuizRepository> repositoryProvider;

  /**
   * sessionProvider carries the SteakNotificationRepository and settingsProvider the
   * RemoteConfigRepository; the pairing is by position.
   */
  private final a<SteakNotificationRepository> sessionProvider;

  private final a<RemoteConfigRepository> settingsProvider;

  public HomeFooterFactory(a<QuizRepository> repositoryProvider,
      a<SteakNotificationRepository> sessionProvider,
      a<RemoteConfigRepository> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public NavigationViewModel get() {
    // Order is quiz, notification, then remote-config repository, matching the NavigationViewModel
    // constructor.
    return newInstance(repositoryProvider.get(), sessionProvider.get(), settingsProvider.get());
  }

  public static HomeFooterFactory create(a<QuizRepository> repositoryProvider,
      a<SteakNotificationRepository> sessionProvider,
      a<RemoteConfigRepository> settingsProvider) {
    return new HomeFooterFactory(repositoryProvider, sessionProvider, settingsProvider);
  }

  public static NavigationViewModel newInstance(QuizRepository quizRepository,
      SteakNotificationRepository steakNotificationRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new NavigationViewModel(quizRepository, steakNotificationRepository, remoteConfigRepository);
  }
}
