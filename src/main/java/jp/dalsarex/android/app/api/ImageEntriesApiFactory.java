/*
 * Supplies the ImageEntriesApi that sends the multipart image upload. The static provide turns a
 * given Retrofit into the service. get() feeds provide from the stored provider, and the
 * constructor and create just keep that provider.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ImageEntriesApi through provideImageEntriesService. Each get() reads the Retrofit provider
 * again, and nothing is held between calls.
 */
public final class ImageEntriesApiFactory implements Factory<ImageEntriesApi> {

    private final Provider<Retrofit> retrofitProvider;

    public ImageEntriesApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ImageEntriesApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ImageEntriesApiFactory(retrofitProvider);
    }

    public static ImageEntriesApi provide(Retrofit retrofit) {
        ImageEntriesApi service = ApiServiceProvider.INSTANCE.provideImageEntriesService(retrofit);
        // provide throws at this point if provideImageEntriesService returns null, so it never
        // yields null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public ImageEntriesApi get() {
        return provide(retrofitProvider.get());
    }
}
