/*
 * Builds NavigationViewModel objects for Dagger from three repository providers. The constructor
 * and create only store the providers. get resolves each of them and hands the values to
 * newInstance, which constructs the view model.
 */
package jp.dalsarex.android.app.presentation.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.QuizRepository;
import jp.dalsarex.android.app.repository.RemoteConfigRepository;
import jp.dalsarex.android.app.repository.SteakNotificationRepository;

public final class NavigationViewModelFactory implements Factory<NavigationViewModel> {
  /**
   * Field names do not match the stored types: repositoryProvider holds QuizRepository,
   * sessionProvider holds SteakNotificationRepository and settingsProvider holds
   * RemoteConfigRepository.
   */
  private final Provider<QuizRepository> repositoryProvider;

  private final Provider<SteakNotificationRepository> sessionProvider;

  private final Provider<RemoteConfigRepository> settingsProvider;

  public NavigationViewModelFactory(Provider<QuizRepository> repositoryProvider,
      Provider<SteakNotificationRepository> sessionProvider,
      Provider<RemoteConfigRepository> settingsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call asks all three providers, left to right, and returns a new view model.
   */
  @Override
  public NavigationViewModel get() {
    return newInstance(repositoryProvider.get(), sessionProvider.get(), settingsProvider.get());
  }

  public static NavigationViewModelFactory create(Provider<QuizRepository> repositoryProvider,
      Provider<SteakNotificationRepository> sessionProvider,
      Provider<RemoteConfigRepository> settingsProvider) {
    return new NavigationViewModelFactory(repositoryProvider, sessionProvider, settingsProvider);
  }

  /**
   * The parameter order quiz, steak-notification, remote-config must match the NavigationViewModel
   * constructor.
   */
  public static NavigationViewModel newInstance(QuizRepository quizRepository,
      SteakNotificationRepository steakNotificationRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new NavigationViewModel(quizRepository, steakNotificationRepository, remoteConfigRepository);
  }
}
