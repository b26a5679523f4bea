/*
 * Supplies FollowRepository to the dependency graph from two providers, one for SpamAndFollowApi
 * and one for UsersApi; create and the constructor store them, get() resolves them, and
 * newInstance builds the repository.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.SpamAndFollowApi;
import jp.dalsarex.android.app.api.UsersApi;

/**
 * Resolves both providers lazily in get(), SpamAndFollowApi first, then UsersApi. Every call
 * yields a new FollowRepository built from them.
 */
public final class FollowRepository_Factory implements Factory<FollowRepository> {
    /**
     * Named for follow actions but typed as SpamAndFollowApi; newInstance passes it as the first
     * FollowRepository constructor argument.
     */
    private final Provider<SpamAndFollowApi> followServiceProvider;

    private final Provider<UsersApi> userServiceProvider;

    public FollowRepository_Factory(Provider<SpamAndFollowApi> followServiceProvider, Provider<UsersApi> userServiceProvider) {
        this.followServiceProvider = followServiceProvider;
        this.userServiceProvider = userServiceProvider;
    }

    public static FollowRepository_Factory create(Provider<SpamAndFollowApi> followServiceProvider, Provider<UsersApi> userServiceProvider) {
        return new FollowRepository_Factory(followServiceProvider, userServiceProvider);
    }

    public static FollowRepository newInstance(SpamAndFollowApi followService, UsersApi userService) {
        return new FollowRepository(followService, userService);
    }

    @Override
    public FollowRepository get() {
        // If the first provider throws, the UsersApi provider is never asked.
        return newInstance(followServiceProvider.get(), userServiceProvider.get());
    }
}
