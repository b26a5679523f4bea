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
    private final Provider<SpamAndFollowApi> sessionProvider;

    private final Provider<UsersApi> planProvider;

    public FollowRepository_Factory(Provider<SpamAndFollowApi> sessionProvider, Provider<UsersApi> planProvider) {
        this.sessionProvider = sessionProvider;
        this.planProvider = planProvider;
    }

    public static FollowRepository_Factory create(Provider<SpamAndFollowApi> sessionProvider, Provider<UsersApi> planProvider) {
        return new FollowRepository_Factory(sessionProvider, planProvider);
    }

    public static FollowRepository newInstance(SpamAndFollowApi sessionApi, UsersApi planApi) {
        return new FollowRepository(sessionApi, planApi);
    }

    @Override
    public FollowRepository get() {
        return newInstance(sessionProvider.get(), planProvider.get());
    }
}
