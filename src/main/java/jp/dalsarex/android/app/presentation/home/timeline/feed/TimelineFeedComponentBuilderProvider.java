package jp.dalsarex.android.app.presentation.home.timeline.feed;

import g.a.a;

import jp.dalsarex.android.app.entity.TimelineScope;

/**
 * Exposes TimelineFeedComponentFactory through TimelineFeedComponent.Builder; create forwards both
 * arguments untouched.
 */
public final class TimelineFeedComponentBuilderProvider implements TimelineFeedComponent.Builder {
  private final TimelineFeedComponentFactory factory;

  TimelineFeedComponentBuilderProvider(TimelineFeedComponentFactory factory) {
    this.factory = factory;
  }

  /**
   * The constructor is package-private, so outside code gets this only through create.
   */
  public static a<TimelineFeedComponent.Builder> create(TimelineFeedComponentFactory factory) {
    return f.b.e_2.a(new TimelineFeedComponentBuilderProvider(factory));
  }

  @Override
  public TimelineFeedComponent create(TimelineScope timelineScope, String timeLineSource) {
    return factory.createComponent(timelineScope, timeLineSource);
  }
}
