/*
 * Dagger factory producing FavoriteMuteRepository. The UserRelationApi provider given to the
 * constructor or to create is kept, and get() asks it for an API, then builds a new repository
 * around it through newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.UserRelationApi;

public final class FavoriteMuteRepository_Factory implements Factory<FavoriteMuteRepository> {
    private final Provider<UserRelationApi> provider;

    public FavoriteMuteRepository_Factory(Provider<UserRelationApi> provider) {
        this.provider = provider;
    }

    public static FavoriteMuteRepository_Factory create(Provider<UserRelationApi> provider) {
        return new FavoriteMuteRepository_Factory(provider);
    }

    public static FavoriteMuteRepository newInstance(UserRelationApi impl) {
        return new FavoriteMuteRepository(impl);
    }

    @Override
    public FavoriteMuteRepository get() {
        // No caching: two get() calls give two repositories.
        return newInstance(provider.get());
    }
}
