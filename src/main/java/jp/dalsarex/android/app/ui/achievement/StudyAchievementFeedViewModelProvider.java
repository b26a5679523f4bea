/*
 * Builds StudyAchievementFeedViewModel objects that need both run-time arguments and injected
 * services. The constructor keeps three providers. createViewModel takes a scope and author id
 * from the caller, reads a Context, TimelineFeedRepository and FirebaseAnalytics from the
 * providers, and passes all five to newInstance, which calls the view model constructor.
 */
package jp.dalsarex.android.app.ui.achievement;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.TimelineScope;
import jp.dalsarex.android.app.repository.TimelineFeedRepository;

public final class StudyAchievementFeedViewModelProvider {
  private final Provider<Context> contextProvider;

  private final Provider<TimelineFeedRepository> repositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public StudyAchievementFeedViewModelProvider(
      Provider<Context> contextProvider,
      Provider<TimelineFeedRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public StudyAchievementFeedViewModel createViewModel(TimelineScope scope,
      String authorId) {
    // The providers are read on each call, so every view model gets whatever they return at that
    // moment. Scope and authorId are passed through unchecked here, nulls included.
    return newInstance(scope, authorId, contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static StudyAchievementFeedViewModelProvider create(
      Provider<Context> contextProvider,
      Provider<TimelineFeedRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new StudyAchievementFeedViewModelProvider(contextProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Argument order matters: the two run-time values come first, then context, repository and
   * analytics.
   */
  public static StudyAchievementFeedViewModel newInstance(TimelineScope scope,
      String authorId, Context context, TimelineFeedRepository repository,
      FirebaseAnalytics analytics) {
    return new StudyAchievementFeedViewModel(scope, authorId, context, repository, analytics);
  }
}
