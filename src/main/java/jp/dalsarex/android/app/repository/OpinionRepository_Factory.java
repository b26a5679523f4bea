/*
 * Wraps a Provider of OpinionApi as a Dagger factory for OpinionRepository. The provider is stored
 * untouched at construction and is only read inside get().
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.OpinionApi;

/**
 * A new OpinionRepository is built on every get() from the OpinionApi the provider returns then.
 */
public final class OpinionRepository_Factory implements Factory<OpinionRepository> {
    private final Provider<OpinionApi> provider;

    public OpinionRepository_Factory(Provider<OpinionApi> provider) {
        this.provider = provider;
    }

    public static OpinionRepository_Factory create(Provider<OpinionApi> provider) {
        return new OpinionRepository_Factory(provider);
    }

    /**
     * Builds the repository from an OpinionApi the caller already holds, with no provider
     * involved.
     */
    public static OpinionRepository newInstance(OpinionApi impl) {
        return new OpinionRepository(impl);
    }

    @Override
    public OpinionRepository get() {
        return newInstance(provider.get());
    }
}
