package jp.dalsarex.android.app.ui.user.search;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.FollowRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.UsersRepository;

/**
 * Takes no runtime argument, so get() needs no caller input. The field names do not follow their
 * types.
 */
public final class UsersRecommendPresenterProvider implements d_2<UsersRecommendViewModel> {
  private final a<Context> contextProvider;

  private final a<FirebaseAnalytics> analyticsProvider;

  private final a<UsersRepository> searchRepositoryProvider;

  private final a<FollowRepository> userRepositoryProvider;

  private final a<PreferencesRepository> profileRepositoryProvider;

  public UsersRecommendPresenterProvider(a<Context> contextProvider,
      a<FirebaseAnalytics> analyticsProvider, a<UsersRepository> searchRepositoryProvider,
      a<FollowRepository> userRepositoryProvider,
      a<PreferencesRepository> profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UsersRecommendViewModel get() {
    return newInstance(contextProvider.get(), analyticsProvider.get(), searchRepositoryProvider.get(), userRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static UsersRecommendPresenterProvider create(a<Context> contextProvider,
      a<FirebaseAnalytics> analyticsProvider, a<UsersRepository> searchRepositoryProvider,
      a<FollowRepository> userRepositoryProvider,
      a<PreferencesRepository> profileRepositoryProvider) {
    return new UsersRecommendPresenterProvider(contextProvider, analyticsProvider, searchRepositoryProvider, userRepositoryProvider, profileRepositoryProvider)
    ;
  }

  /**
   * Argument order must match the UsersRecommendViewModel constructor.
   */
  public static UsersRecommendViewModel newInstance(Context context, FirebaseAnalytics analytics,
      UsersRepository searchRepository, FollowRepository userRepository,
      PreferencesRepository profileRepository) {
    return new UsersRecommendViewModel(context, analytics, searchRepository, userRepository, profileRepository)
    ;
  }
}
