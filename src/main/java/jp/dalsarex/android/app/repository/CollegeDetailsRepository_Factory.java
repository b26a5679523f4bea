/*
 * Adapts a CollegeDetailApi provider to the Factory interface for CollegeDetailsRepository; create
 * is a static alias for the constructor, and get() passes the resolved API through newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.CollegeDetailApi;

/**
 * Returns a new CollegeDetailsRepository per get(). The CollegeDetailApi is requested from the
 * provider only then.
 */
public final class CollegeDetailsRepository_Factory implements Factory<CollegeDetailsRepository> {
    private final Provider<CollegeDetailApi> provider;

    public CollegeDetailsRepository_Factory(Provider<CollegeDetailApi> provider) {
        this.provider = provider;
    }

    public static CollegeDetailsRepository_Factory create(Provider<CollegeDetailApi> provider) {
        return new CollegeDetailsRepository_Factory(provider);
    }

    /**
     * Also usable directly with an already built API; it never touches the stored provider.
     */
    public static CollegeDetailsRepository newInstance(CollegeDetailApi impl) {
        return new CollegeDetailsRepository(impl);
    }

    @Override
    public CollegeDetailsRepository get() {
        return newInstance(provider.get());
    }
}
