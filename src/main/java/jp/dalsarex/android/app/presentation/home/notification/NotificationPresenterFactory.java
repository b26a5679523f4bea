/*
 * Creates NotificationListViewModel objects that combine a NotificationTab chosen by the caller
 * with three repositories drawn from Dagger providers. It does not implement Dagger's Factory,
 * since the tab is a call argument rather than a provided value.
 * NotificationPresenterBuilderFactory wraps it to expose createPresenter through the view model's
 * Factory interface.
 */
package jp.dalsarex.android.app.presentation.home.notification;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.SteakNotificationRepository;

public final class NotificationPresenterFactory
    {
  private final Provider<FollowRepository>
      repositoryProvider;

  private final Provider<SteakNotificationRepository> userProvider;

  private final Provider<PreferencesRepository> configProvider;

  public NotificationPresenterFactory(
      Provider<FollowRepository> repositoryProvider,
      Provider<SteakNotificationRepository> userProvider,
      Provider<PreferencesRepository> configProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
  }

  public static NotificationPresenterFactory create(
      Provider<FollowRepository> repositoryProvider,
      Provider<SteakNotificationRepository> userProvider,
      Provider<PreferencesRepository> configProvider) {
    return new NotificationPresenterFactory(repositoryProvider, userProvider, configProvider);
  }

  public static NotificationListViewModel newInstance(NotificationTab tab,
      FollowRepository repository, SteakNotificationRepository user, PreferencesRepository config) {
    return new NotificationListViewModel(
        tab, repository, user, config);
  }

  /**
   * Resolves all three providers on every call, so each call, for example one per tab, builds a
   * separate view model. The values are passed in the order tab, FollowRepository,
   * SteakNotificationRepository, PreferencesRepository, which newInstance expects.
   */
  public NotificationListViewModel createPresenter(NotificationTab tab) {
    NotificationListViewModel instance = newInstance(
        tab, repositoryProvider.get(), userProvider.get(), configProvider.get());
    return instance;
  }
}
