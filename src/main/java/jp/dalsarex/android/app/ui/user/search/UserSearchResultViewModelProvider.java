/*
 * Builds UserSearchResultViewModel instances from a runtime SearchQuery plus five injected
 * dependencies. The constructor and static create only store the Providers, and nothing is
 * resolved until createViewModel runs. createViewModel calls get() on each Provider and passes the
 * results, after the query, to newInstance, where the view-model constructor is invoked. The
 * factory adapter in this package calls createViewModel once per create(query).
 */
package jp.dalsarex.android.app.ui.user.search;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.SearchQuery;
import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.UsersRepository;

public final class UserSearchResultViewModelProvider {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<UsersRepository> searchRepositoryProvider;

  private final Provider<FollowRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> profileRepositoryProvider;

  public UserSearchResultViewModelProvider(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<UsersRepository> searchRepositoryProvider,
      Provider<FollowRepository> userRepositoryProvider,
      Provider<PreferencesRepository> profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  /**
   * Resolves all five Providers on every call, so whether two view models share a context or a
   * repository depends on how those bindings are scoped.
   */
  public UserSearchResultViewModel createViewModel(SearchQuery query) {
    return newInstance(query, contextProvider.get(), analyticsProvider.get(),
        searchRepositoryProvider.get(), userRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same argument order; it resolves nothing.
   */
  public static UserSearchResultViewModelProvider create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<UsersRepository> searchRepositoryProvider,
      Provider<FollowRepository> userRepositoryProvider,
      Provider<PreferencesRepository> profileRepositoryProvider) {
    return new UserSearchResultViewModelProvider(contextProvider, analyticsProvider, searchRepositoryProvider, userRepositoryProvider, profileRepositoryProvider)
    ;
  }

  /**
   * Usable without any Provider when the caller already holds the dependencies. Arguments reach
   * the constructor by position, in this same order.
   */
  public static UserSearchResultViewModel newInstance(SearchQuery query, Context context,
      FirebaseAnalytics analytics, UsersRepository searchRepository,
      FollowRepository userRepository, PreferencesRepository profileRepository) {
    return new UserSearchResultViewModel(query, context, analytics, searchRepository, userRepository, profileRepository)
    ;
  }
}
