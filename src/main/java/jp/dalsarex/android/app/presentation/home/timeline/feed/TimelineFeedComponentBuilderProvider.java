/*
 * Exposes TimelineFeedComponentFactory through the TimelineFeedComponent.Builder interface,
 * forwarding the timeline scope and source string unchanged to createComponent.
 */
package jp.dalsarex.android.app.presentation.home.timeline.feed;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.TimelineScope;

public final class TimelineFeedComponentBuilderProvider implements TimelineFeedComponent.Builder {
  private final TimelineFeedComponentFactory factory;

  TimelineFeedComponentBuilderProvider(TimelineFeedComponentFactory factory) {
    this.factory = factory;
  }

  /**
   * InstanceFactory returns this same builder on every get; only create produces new components.
   */
  public static Provider<TimelineFeedComponent.Builder> create(TimelineFeedComponentFactory factory) {
    return dagger.internal.InstanceFactory.create(new TimelineFeedComponentBuilderProvider(factory));
  }

  @Override
  public TimelineFeedComponent create(TimelineScope timelineScope, String timeLineSource) {
    return factory.createComponent(timelineScope, timeLineSource);
  }
}
