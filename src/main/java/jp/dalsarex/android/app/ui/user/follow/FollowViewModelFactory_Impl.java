/*
 * Adapts FollowViewModelFactory to the FollowViewModel.Factory interface: create passes the user
 * id and list type straight to the delegate's get, which adds the injected services.
 */
package jp.dalsarex.android.app.ui.user.follow;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FollowViewModelFactory_Impl implements FollowViewModel.Factory {
  private final jp.dalsarex.android.app.ui.user.follow.FollowViewModelFactory delegateFactory;

  FollowViewModelFactory_Impl(
      jp.dalsarex.android.app.ui.user.follow.FollowViewModelFactory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned Provider yields
   * that same adapter.
   */
  public static Provider<FollowViewModel.Factory> createFactoryProvider(
      jp.dalsarex.android.app.ui.user.follow.FollowViewModelFactory delegateFactory) {
    return InstanceFactory.create(new FollowViewModelFactory_Impl(delegateFactory));
  }

  @Override
  public FollowViewModel create(String userId, FollowListType initialOperation) {
    return delegateFactory.get(userId, initialOperation);
  }
}
