/*
 * Builds SocialRelationshipViewModel instances from two runtime values, a user code and a
 * SocialRelationshipAction, plus four injected dependencies. Construction only stores the
 * Providers. createPresenter resolves each of them per call and passes everything to newInstance,
 * which invokes the view-model constructor with the runtime values first. The same action and user
 * code may be passed repeatedly, and each call still returns a separate view model.
 */
package jp.dalsarex.android.app.ui.user.socialrelationship;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.FavoriteMuteRepository;
import jp.dalsarex.android.app.repository.FollowRepository;

public final class SocialRelationshipPresenterProvider {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<FollowRepository> userRepositoryProvider;

  private final Provider<FavoriteMuteRepository> socialRelationshipRepositoryProvider;

  public SocialRelationshipPresenterProvider(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<FollowRepository> userRepositoryProvider,
      Provider<FavoriteMuteRepository> socialRelationshipRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.socialRelationshipRepositoryProvider = socialRelationshipRepositoryProvider;
  }

  /**
   * The first argument is forwarded unchanged as newInstance's userCode. Neither it nor the action
   * is checked, so nulls reach the constructor as given.
   */
  public SocialRelationshipViewModel createPresenter(String username, SocialRelationshipAction action) {
    return newInstance(username, action, contextProvider.get(), analyticsProvider.get(), userRepositoryProvider.get(), socialRelationshipRepositoryProvider.get());
  }

  public static SocialRelationshipPresenterProvider create(Provider<Context> contextProvider,
      Provider<FirebaseAnalytics> analyticsProvider, Provider<FollowRepository> userRepositoryProvider,
      Provider<FavoriteMuteRepository> socialRelationshipRepositoryProvider) {
    return new SocialRelationshipPresenterProvider(contextProvider, analyticsProvider, userRepositoryProvider, socialRelationshipRepositoryProvider)
    ;
  }

  /**
   * Callable without Providers when the dependencies are already held; the parameter order here is
   * the constructor's order.
   */
  public static SocialRelationshipViewModel newInstance(String userCode, SocialRelationshipAction action,
      Context context, FirebaseAnalytics analytics, FollowRepository userRepository,
      FavoriteMuteRepository socialRelationshipRepository) {
    return new SocialRelationshipViewModel(userCode, action, context, analytics, userRepository, socialRelationshipRepository)
    ;
  }
}
