/*
 * Adapts a ForceUpdateApi provider to the Factory interface, so ForceUpdateRepository can be
 * requested from the dependency graph; get() resolves the provider and passes the API to
 * newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ForceUpdateApi;

/**
 * Every get() wraps the ForceUpdateApi supplied at that moment in a new ForceUpdateRepository.
 * Nothing is memoized here.
 */
public final class ForceUpdateRepository_Factory implements Factory<ForceUpdateRepository> {
    private final Provider<ForceUpdateApi> provider;

    public ForceUpdateRepository_Factory(Provider<ForceUpdateApi> provider) {
        this.provider = provider;
    }

    public static ForceUpdateRepository_Factory create(Provider<ForceUpdateApi> provider) {
        return new ForceUpdateRepository_Factory(provider);
    }

    /**
     * Static, so a caller holding a ForceUpdateApi can build the repository without a factory
     * instance.
     */
    public static ForceUpdateRepository newInstance(ForceUpdateApi impl) {
        return new ForceUpdateRepository(impl);
    }

    @Override
    public ForceUpdateRepository get() {
        return newInstance(provider.get());
    }
}
