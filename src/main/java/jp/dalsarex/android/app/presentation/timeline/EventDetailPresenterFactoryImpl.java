package jp.dalsarex.android.app.presentation.timeline;

import f.b.e_2;

import g.a.a;

import jp.dalsarex.android.app.entity.FeedItemType;

/**
 * Adapts EventDetailPresenterFactory to TimelineEventDetailViewModel.Factory by plain delegation,
 * adding no logic.
 */
public final class EventDetailPresenterFactoryImpl implements TimelineEventDetailViewModel.Factory {
  private final EventDetailPresenterFactory factory;

  EventDetailPresenterFactoryImpl(EventDetailPresenterFactory factory) {
    this.factory = factory;
  }

  @Override
  public TimelineEventDetailViewModel create(int eventId, FeedItemType feedType) {
    return factory.create(eventId, feedType);
  }

  /**
   * Each call creates a new adapter around the given factory before handing it to e_2.a.
   */
  public static a<TimelineEventDetailViewModel.Factory> createProvider(EventDetailPresenterFactory factory) {
    return e_2.a(new EventDetailPresenterFactoryImpl(factory));
  }
}
