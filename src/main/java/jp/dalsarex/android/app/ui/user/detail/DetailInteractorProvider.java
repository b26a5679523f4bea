/*
 * Adapts DetailInteractorFactory to the UserDetailFeedViewModelFactory interface by forwarding
 * each create(accountId) to createInteractor. provide wraps a single adapter in a Dagger
 * InstanceFactory.
 */
package jp.dalsarex.android.app.ui.user.detail;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DetailInteractorProvider implements UserDetailFeedViewModel.UserDetailFeedViewModelFactory {
    private final DetailInteractorFactory factory;

    DetailInteractorProvider(DetailInteractorFactory factory) {
        this.factory = factory;
    }

    /**
     * InstanceFactory returns the same adapter on every get(), so every consumer shares one
     * adapter and, through it, one DetailInteractorFactory.
     */
    public static Provider<UserDetailFeedViewModel.UserDetailFeedViewModelFactory> provide(DetailInteractorFactory factory) {
        return InstanceFactory.create(new DetailInteractorProvider(factory));
    }

    @Override
    public UserDetailFeedViewModel create(String accountId) {
        return factory.createInteractor(accountId);
    }
}
