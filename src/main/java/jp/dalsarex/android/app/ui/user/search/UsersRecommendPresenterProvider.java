/*
 * Dagger Factory that builds a new UsersRecommendViewModel on each get(). It stores Providers for
 * a Context, FirebaseAnalytics and three repositories, resolves them only when get() runs, and
 * hands the results to newInstance, which calls the view-model constructor. Because it needs no
 * runtime argument, it can be used wherever a Provider of the view model is expected, unlike the
 * search-result provider, which also takes a SearchQuery.
 */
package jp.dalsarex.android.app.ui.user.search;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.UsersRepository;

public final class UsersRecommendPresenterProvider implements Factory<UsersRecommendViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<UsersRepository> searchRepositoryProvider;

  private final Provider<FollowRepository> userRepositoryProvider;

  private final Provider<PreferencesRepository> profileRepositoryProvider;

  public UsersRecommendPresenterProvider(Provider<Context> contextProvider,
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
   * Every call resolves all five Providers again, so unscoped bindings yield new dependencies for
   * each view model.
   */
  @Override
  public UsersRecommendViewModel get() {
    return newInstance(contextProvider.get(), analyticsProvider.get(), searchRepositoryProvider.get(), userRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; it resolves nothing.
   */
  public static UsersRecommendPresenterProvider create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<UsersRepository> searchRepositoryProvider,
      Provider<FollowRepository> userRepositoryProvider,
      Provider<PreferencesRepository> profileRepositoryProvider) {
    return new UsersRecommendPresenterProvider(contextProvider, analyticsProvider, searchRepositoryProvider, userRepositoryProvider, profileRepositoryProvider)
    ;
  }

  /**
   * Usable directly when the dependencies are already at hand. Parameters reach the constructor by
   * position, in this order.
   */
  public static UsersRecommendViewModel newInstance(Context context, FirebaseAnalytics analytics,
      UsersRepository searchRepository, FollowRepository userRepository,
      PreferencesRepository profileRepository) {
    return new UsersRecommendViewModel(context, analytics, searchRepository, userRepository, profileRepository)
    ;
  }
}
