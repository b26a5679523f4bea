/*
 * Adapts EventDetailPresenterFactory to the TimelineEventDetailViewModel.Factory interface by
 * passing each create call straight through. createProvider wraps the adapter in a Dagger
 * provider, so injection sites receive a Factory instead of the concrete class.
 */
package jp.dalsarex.android.app.presentation.timeline;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import jp.dalsarex.android.app.entity.FeedItemType;

public final class EventDetailPresenterFactoryImpl implements TimelineEventDetailViewModel.Factory {
  private final EventDetailPresenterFactory factory;

  /**
   * Package-private, so code outside this package gets an instance only through createProvider.
   */
  EventDetailPresenterFactoryImpl(EventDetailPresenterFactory factory) {
    this.factory = factory;
  }

  /**
   * Returns whatever the wrapped factory builds for these arguments, with no checks or caching.
   */
  @Override
  public TimelineEventDetailViewModel create(int eventId, FeedItemType feedType) {
    return factory.create(eventId, feedType);
  }

  /**
   * Each call creates a new adapter around the given factory before handing it to InstanceFactory.create.
   */
  public static Provider<TimelineEventDetailViewModel.Factory> createProvider(EventDetailPresenterFactory factory) {
    return InstanceFactory.create(new EventDetailPresenterFactoryImpl(factory));
  }
}
