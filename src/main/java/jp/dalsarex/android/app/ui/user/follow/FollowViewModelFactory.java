/*
 * Builds FollowViewModel instances that need both runtime arguments, a user id and an initial list
 * type, and injected services. The four Provider fields supply the services. get combines the
 * caller's two arguments with a fresh get from each provider and hands all six to newInstance,
 * which calls the constructor. create and newInstance are static, so wiring code can use them
 * without an existing instance.
 */
package jp.dalsarex.android.app.ui.user.follow;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class FollowViewModelFactory {
  /**
   * Providers are resolved on each get call rather than at construction, so each view model
   * receives whatever instance the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FollowRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> settingsRepositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FollowViewModelFactory(Provider<Context> contextProvider,
      Provider<FollowRepository> userRepositoryProvider,
      Provider<PreferencesRepository> settingsRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static FollowViewModelFactory create(Provider<Context> contextProvider,
      Provider<FollowRepository> userRepositoryProvider,
      Provider<PreferencesRepository> settingsRepositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FollowViewModelFactory(contextProvider, userRepositoryProvider, settingsRepositoryProvider, analyticsProvider);
  }

  public static FollowViewModel newInstance(String userId, FollowListType initialOperation,
      Context application, FollowRepository followRepository, PreferencesRepository settingsRepository,
      FirebaseAnalytics analytics) {
    return new FollowViewModel(userId, initialOperation, application, followRepository, settingsRepository, analytics);
  }

  /**
   * For example, get("u1", FollowListType.FOLLOWER) ends as new FollowViewModel("u1", FOLLOWER,
   * context, followRepository, preferencesRepository, analytics).
   */
  public FollowViewModel get(String userId, FollowListType initialOperation) {
    return newInstance(userId, initialOperation, contextProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), analyticsProvider.get());
  }
}
