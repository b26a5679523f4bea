/*
 * Factory that Dagger uses to obtain ExternalServicesRepository objects. It stores a Provider of
 * ExternalServicesApi, and get() resolves that provider and forwards the API to newInstance, so
 * each call constructs a separate repository.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ExternalServicesApi;

public final class ExternalServicesRepository_Factory implements Factory<ExternalServicesRepository> {
    private final Provider<ExternalServicesApi> provider;

    public ExternalServicesRepository_Factory(Provider<ExternalServicesApi> provider) {
        this.provider = provider;
    }

    public static ExternalServicesRepository_Factory create(Provider<ExternalServicesApi> provider) {
        return new ExternalServicesRepository_Factory(provider);
    }

    /**
     * Static entry that skips the provider and wraps an API instance the caller already has.
     */
    public static ExternalServicesRepository newInstance(ExternalServicesApi impl) {
        return new ExternalServicesRepository(impl);
    }

    @Override
    public ExternalServicesRepository get() {
        return newInstance(provider.get());
    }
}
