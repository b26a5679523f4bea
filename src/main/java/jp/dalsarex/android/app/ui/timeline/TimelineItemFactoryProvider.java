package jp.dalsarex.android.app.ui.timeline;

import javax.inject.Provider;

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
  public static Provider<LikeUsersViewModel.Factory> provide(TimelineItemFactory factory) {
    return dagger.internal.InstanceFactory.create(new TimelineItemFactoryProvider(factory));
  }

  // Simply call the TimelineItemFactory.create which in turn creates the viewmodel
  @Override
  public LikeUsersViewModel create(TimelineEventType type, int itemId) {
    return factory.create(type, itemId);
  }
}
