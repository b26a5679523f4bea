/*
 * Supplies HighSchoolsRepository instances to the Dagger graph by wrapping a Provider of
 * HighSchoolsApi. The constructor and create() only store the provider, and get() pulls an API
 * from it and hands it to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.HighSchoolsApi;

/**
 * Builds a new HighSchoolsRepository per get(). A null provider fails there with
 * NullPointerException, not in the constructor.
 */
public final class HighSchoolsRepository_Factory implements Factory<HighSchoolsRepository> {
    /**
     * Held for the factory's lifetime and read once per get() call.
     */
    private final Provider<HighSchoolsApi> provider;

    public HighSchoolsRepository_Factory(Provider<HighSchoolsApi> provider) {
        this.provider = provider;
    }

    public static HighSchoolsRepository_Factory create(Provider<HighSchoolsApi> provider) {
        return new HighSchoolsRepository_Factory(provider);
    }

    public static HighSchoolsRepository newInstance(HighSchoolsApi impl) {
        return new HighSchoolsRepository(impl);
    }

    @Override
    public HighSchoolsRepository get() {
        return newInstance(provider.get());
    }
}
