package jp.dalsarex.android.app.presentation.timeline.adapter;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.TimelineRepository2;

/**
 * Builds a new TimelineCardViewModel on every get(). Nothing is cached here, so a caller needing
 * one shared instance must keep it.
 */
public final class TimelineCardFactory implements d_2<TimelineCardViewModel> {
  private final a<Context> contextProvider;

  private final a<TimelineRepository2> repositoryProvider;

  private final a<FirebaseAnalytics> analyticsProvider;

  public TimelineCardFactory(
      a<Context> contextProvider,
      a<TimelineRepository2> repositoryProvider,
      a<FirebaseAnalytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TimelineCardViewModel get() {
    // All three handles are read at call time, in constructor-argument order.
    return newInstance(contextProvider.get(), repositoryProvider.get(), analyticsProvider.get());
  }

  public static TimelineCardFactory create(
      a<Context> contextProvider,
      a<TimelineRepository2> repositoryProvider,
      a<FirebaseAnalytics> analyticsProvider) {
    return new TimelineCardFactory(contextProvider, repositoryProvider, analyticsProvider);
  }

  /**
   * Builds from ready values, without going through the stored handles.
   */
  public static TimelineCardViewModel newInstance(
      Context context, TimelineRepository2 repository, FirebaseAnalytics analytics) {
    return new TimelineCardViewModel(context, repository, analytics);
  }
}
