/*
 * Wraps a CollegeApi provider as a Factory for CollegesRepository, with create as a static
 * shortcut for the constructor and newInstance as the single construction step.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.CollegeApi;

/**
 * Nothing is cached: every get() wraps a freshly requested CollegeApi in a new CollegesRepository.
 */
public final class CollegesRepository_Factory implements Factory<CollegesRepository> {
    private final Provider<CollegeApi> provider;

    public CollegesRepository_Factory(Provider<CollegeApi> provider) {
        this.provider = provider;
    }

    public static CollegesRepository_Factory create(Provider<CollegeApi> provider) {
        return new CollegesRepository_Factory(provider);
    }

    public static CollegesRepository newInstance(CollegeApi impl) {
        return new CollegesRepository(impl);
    }

    @Override
    public CollegesRepository get() {
        // If the provider throws, get() throws the same exception and no repository is built.
        return newInstance(provider.get());
    }
}
