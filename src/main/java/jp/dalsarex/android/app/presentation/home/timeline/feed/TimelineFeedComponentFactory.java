/*
 * Constructs TimelineFeedComponent objects by joining two values chosen at call time, a
 * TimelineScope and a source string, with a Context, a TimelineFeedRepository and
 * FirebaseAnalytics drawn from providers. It does not implement Dagger's Factory, since the scope
 * and source are call arguments. TimelineFeedComponentBuilderProvider exposes createComponent
 * through the Builder interface.
 */
package jp.dalsarex.android.app.presentation.home.timeline.feed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.TimelineScope;
import jp.dalsarex.android.app.repository.TimelineFeedRepository;

public final class TimelineFeedComponentFactory  {
  private final Provider<Context> contextProvider;

  private final Provider<TimelineFeedRepository> timelineRepositoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public TimelineFeedComponentFactory(Provider<Context> contextProvider,
      Provider<TimelineFeedRepository> timelineRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.contextProvider = contextProvider;
    this.timelineRepositoryProvider = timelineRepositoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static TimelineFeedComponentFactory create(Provider<Context> contextProvider,
      Provider<TimelineFeedRepository> timelineRepositoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TimelineFeedComponentFactory(contextProvider, timelineRepositoryProvider, firebaseAnalyticsProvider);
  }

  public static TimelineFeedComponent newInstance(TimelineScope timelineScope, String timeLineSource,
      Context context, TimelineFeedRepository timelineRepository, FirebaseAnalytics firebaseAnalytics) {
    return new TimelineFeedComponent(
        timelineScope, timeLineSource, context, timelineRepository, firebaseAnalytics);
  }

  /**
   * Reads all three providers on every call and passes them after the caller's two values, the
   * order newInstance expects. Two calls, say for two different sources, give two separate
   * components.
   */
  public TimelineFeedComponent createComponent(TimelineScope timelineScope, String timeLineSource) {
    return newInstance(timelineScope, timeLineSource,
        contextProvider.get(), timelineRepositoryProvider.get(), firebaseAnalyticsProvider.get());
  }
}
