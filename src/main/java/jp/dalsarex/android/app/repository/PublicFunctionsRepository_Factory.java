/*
 * Dagger factory that makes a PublicFunctionsRepository from a PublicFunctionsApi. The API
 * provider is stored, and get() resolves it on each call and passes the result through newInstance
 * to the constructor.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.PublicFunctionsApi;

public final class PublicFunctionsRepository_Factory implements Factory<PublicFunctionsRepository> {
    private final Provider<PublicFunctionsApi> provider;

    public PublicFunctionsRepository_Factory(Provider<PublicFunctionsApi> provider) {
        this.provider = provider;
    }

    public static PublicFunctionsRepository_Factory create(Provider<PublicFunctionsApi> provider) {
        return new PublicFunctionsRepository_Factory(provider);
    }

    public static PublicFunctionsRepository newInstance(PublicFunctionsApi impl) {
        return new PublicFunctionsRepository(impl);
    }

    @Override
    public PublicFunctionsRepository get() {
        // Returns a new repository every time rather than a cached one.
        return newInstance(provider.get());
    }
}
