package jp.dalsarex.android.app.presentation.home.timeline.feed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import g.a.a;

import jp.dalsarex.android.app.entity.TimelineScope;
import jp.dalsarex.android.app.repository.TimelineRepository2;

/**
 * Mixes per-call values with stored sources. Scope and source string come from the caller;
 * Context, repository and analytics are read from the sources on each call.
 */
public final class TimelineFeedComponentFactory  {
  private final a<Context> contextProvider;

  private final a<TimelineRepository2> timelineRepositoryProvider;

  private final a<FirebaseAnalytics> firebaseAnalyticsProvider;

  public TimelineFeedComponentFactory(a<Context> contextProvider,
      a<TimelineRepository2> timelineRepositoryProvider,
      a<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static TimelineFeedComponentFactory create(a<Context> contextProvider,
      a<TimelineRepository2> timelineRepositoryProvider,
      a<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TimelineFeedComponentFactory(contextProvider, timelineRepositoryProvider, firebaseAnalyticsProvider);
  }

  /**
   * Argument order is scope, source, then the three dependencies, matching TimelineFeedComponent's
   * constructor. timeLineSource is passed on unchanged, whether null or empty.
   */
  public static TimelineFeedComponent newInstance(TimelineScope timelineScope, String timeLineSource,
      Context context, TimelineRepository2 timelineRepository, FirebaseAnalytics firebaseAnalytics) {
    return new TimelineFeedComponent(
        timelineScope, timeLineSource, context, timelineRepository, firebaseAnalytics);
  }

  public TimelineFeedComponent createComponent(TimelineScope timelineScope, String timeLineSource) {
    return newInstance(timelineScope, timeLineSource,
        contextProvider.get(), timelineRepositoryProvider.get(), firebaseAnalyticsProvider.get());
  }
}
