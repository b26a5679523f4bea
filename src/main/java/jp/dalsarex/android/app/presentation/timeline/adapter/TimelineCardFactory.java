/*
 * Builds TimelineCardViewModel objects for dependency injection. The constructor or create stores
 * three providers, and each get reads a Context, TimelineFeedRepository and FirebaseAnalytics from
 * them and hands the three to newInstance, which calls the view model constructor.
 */
package jp.dalsarex.android.app.presentation.timeline.adapter;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.TimelineFeedRepository;

public final class TimelineCardFactory implements Factory<TimelineCardViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<TimelineFeedRepository> repositoryProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public TimelineCardFactory(
      Provider<Context> contextProvider,
      Provider<TimelineFeedRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TimelineCardViewModel get() {
    // The providers are read on every call, not at construction, so each get constructs a separate
    // view model.
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static TimelineCardFactory create(
      Provider<Context> contextProvider,
      Provider<TimelineFeedRepository> repositoryProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new TimelineCardFactory(contextProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without
   * providers.
   */
  public static TimelineCardViewModel newInstance(
      Context context, TimelineFeedRepository repository, FirebaseAnalytics analytics) {
    return new TimelineCardViewModel(context, repository, analytics);
  }
}
