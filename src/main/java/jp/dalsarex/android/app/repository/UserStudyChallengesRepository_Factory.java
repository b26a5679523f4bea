/*
 * Supplies UserStudyChallengesRepository to Dagger from a UserStudyChallengesApi provider. The
 * constructor and create() store the provider without resolving it, and get() resolves it on each
 * call and passes the result to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.UserStudyChallengesApi;

/**
 * newInstance lets callers that already hold a UserStudyChallengesApi skip the provider. get()
 * always builds a new repository instance.
 */
public final class UserStudyChallengesRepository_Factory implements Factory<UserStudyChallengesRepository> {
    /**
     * The only state the factory holds. It is final, so a factory stays bound to the provider it
     * was created with.
     */
    private final Provider<UserStudyChallengesApi> provider;

    public UserStudyChallengesRepository_Factory(Provider<UserStudyChallengesApi> provider) {
        this.provider = provider;
    }

    public static UserStudyChallengesRepository_Factory create(Provider<UserStudyChallengesApi> provider) {
        return new UserStudyChallengesRepository_Factory(provider);
    }

    public static UserStudyChallengesRepository newInstance(UserStudyChallengesApi impl) {
        return new UserStudyChallengesRepository(impl);
    }

    @Override
    public UserStudyChallengesRepository get() {
        return newInstance(provider.get());
    }
}
