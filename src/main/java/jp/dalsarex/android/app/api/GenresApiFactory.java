/*
 * Bridges injection to the genres endpoint: a Retrofit provider goes in and a GenresApi comes out.
 * The static provide needs no factory instance, so it also serves a caller that holds a Retrofit
 * directly. get() connects provide to the stored provider.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies GenresApi through provideGenresService. Each get() reads the Retrofit provider again and
 * builds afresh through provide.
 */
public final class GenresApiFactory implements Factory<GenresApi> {

    private final Provider<Retrofit> retrofitProvider;

    public GenresApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static GenresApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GenresApiFactory(retrofitProvider);
    }

    public static GenresApi provide(Retrofit retrofit) {
        GenresApi service = ApiServiceProvider.INSTANCE.provideGenresService(retrofit);
        // If provideGenresService returns null, this throws, so provide never hands back a null
        // GenresApi.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public GenresApi get() {
        return provide(retrofitProvider.get());
    }
}
