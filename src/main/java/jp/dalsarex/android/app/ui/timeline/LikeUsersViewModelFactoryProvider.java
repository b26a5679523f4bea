/*
 * Supplies LikeUsersViewModel.Factory to injection by wrapping the like-users factory. Each create
 * call forwards the event type and item id to it.
 */
package jp.dalsarex.android.app.ui.timeline;

import javax.inject.Provider;

public final class LikeUsersViewModelFactoryProvider implements LikeUsersViewModel.Factory {
  private final LikeUsersViewModelFactory factory;

  /**
   * Package-private, so the wrapper is built only through provide.
   */
  LikeUsersViewModelFactoryProvider(LikeUsersViewModelFactory factory) {
    this.factory = factory;
  }

  public static Provider<LikeUsersViewModel.Factory> provide(LikeUsersViewModelFactory factory) {
    // The provider returns this one wrapper on every request.
    return dagger.internal.InstanceFactory.create(new LikeUsersViewModelFactoryProvider(factory));
  }

  // Simply call the LikeUsersViewModelFactory.create which in turn creates the viewmodel
  @Override
  public LikeUsersViewModel create(TimelineEventType type, int itemId) {
    return factory.create(type, itemId);
  }
}
