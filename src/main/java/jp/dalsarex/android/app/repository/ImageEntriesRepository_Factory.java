/*
 * Dagger factory for ImageEntriesRepository holding a Provider of ImageEntriesApi. Each get()
 * resolves the provider once and hands the result to newInstance, giving a newly constructed
 * repository per call.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ImageEntriesApi;

public final class ImageEntriesRepository_Factory implements Factory<ImageEntriesRepository> {
    private final Provider<ImageEntriesApi> provider;

    public ImageEntriesRepository_Factory(Provider<ImageEntriesApi> provider) {
        this.provider = provider;
    }

    public static ImageEntriesRepository_Factory create(Provider<ImageEntriesApi> provider) {
        return new ImageEntriesRepository_Factory(provider);
    }

    /**
     * Lets callers with an ImageEntriesApi already in hand build the repository without a
     * provider.
     */
    public static ImageEntriesRepository newInstance(ImageEntriesApi impl) {
        return new ImageEntriesRepository(impl);
    }

    @Override
    public ImageEntriesRepository get() {
        return newInstance(provider.get());
    }
}
