package jp.dalsarex.android.app.ui.timeline;

import g.a.a;

public final class TimelineItemFactoryProvider implements LikeUsersViewModel.Factory {
  private final TimelineItemFactory factory;

  /**
   * Package-private, so outside code gets instances through provide.
   */
  TimelineItemFactoryProvider(TimelineItemFactory factory) {
    this.factory = factory;
  }

  /**
   * Each call wraps a new instance around the given factory.
   */
  public static a<LikeUsersViewModel.Factory> provide(TimelineItemFactory factory) {
    return f.b.e_2.a(new TimelineItemFactoryProvider(factory));
  }

  // Simply call the TimelineItemFactory.create which in turn creates the viewmodel
  @Override
  public LikeUsersViewModel create(TimelineEventType type, int itemId) {
    return factory.create(type, itemId);
  }
}
