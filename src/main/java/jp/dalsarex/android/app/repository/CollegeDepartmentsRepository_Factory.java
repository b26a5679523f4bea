/*
 * Turns a Provider of CollegeDepartmentsApi into CollegeDepartmentsRepository instances for the
 * dependency graph; the constructor and create only store the provider, and get() resolves it and
 * hands the result to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.CollegeDepartmentsApi;

/**
 * newInstance bypasses the provider for callers holding a CollegeDepartmentsApi. get() builds a
 * new repository on each call.
 */
public final class CollegeDepartmentsRepository_Factory implements Factory<CollegeDepartmentsRepository> {
    private final Provider<CollegeDepartmentsApi> provider;

    public CollegeDepartmentsRepository_Factory(Provider<CollegeDepartmentsApi> provider) {
        this.provider = provider;
    }

    public static CollegeDepartmentsRepository_Factory create(Provider<CollegeDepartmentsApi> provider) {
        return new CollegeDepartmentsRepository_Factory(provider);
    }

    public static CollegeDepartmentsRepository newInstance(CollegeDepartmentsApi impl) {
        return new CollegeDepartmentsRepository(impl);
    }

    @Override
    public CollegeDepartmentsRepository get() {
        // The provider is asked again on each call, so whether the API object is shared depends on
        // how that provider is scoped.
        return newInstance(provider.get());
    }
}
