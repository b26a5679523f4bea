/*
 * Turns a GenresApi provider into GenresRepository instances; the constructor and create only
 * store the provider, and no API is requested before get() runs.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.GenresApi;

/**
 * Each get() returns a distinct GenresRepository around the GenresApi the provider yields at that
 * call.
 */
public final class GenresRepository_Factory implements Factory<GenresRepository> {
    private final Provider<GenresApi> provider;

    public GenresRepository_Factory(Provider<GenresApi> provider) {
        this.provider = provider;
    }

    public static GenresRepository_Factory create(Provider<GenresApi> provider) {
        return new GenresRepository_Factory(provider);
    }

    /**
     * Used by get() and by callers that already hold a GenresApi; the stored provider is not
     * consulted.
     */
    public static GenresRepository newInstance(GenresApi impl) {
        return new GenresRepository(impl);
    }

    @Override
    public GenresRepository get() {
        return newInstance(provider.get());
    }
}
