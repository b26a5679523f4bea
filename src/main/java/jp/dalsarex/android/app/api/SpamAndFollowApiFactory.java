/*
 * Turns a Retrofit instance into a SpamAndFollowApi through
 * ApiServiceProvider.INSTANCE.provideFollowService; the Retrofit comes from whichever provider
 * Dagger wires in, so the client and base URL are decided upstream.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class SpamAndFollowApiFactory implements Factory<SpamAndFollowApi> {
    private final Provider<Retrofit> retrofitProvider;

    public SpamAndFollowApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SpamAndFollowApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new SpamAndFollowApiFactory(retrofitProvider);
    }

    public static SpamAndFollowApi provideService(Retrofit retrofit) {
        SpamAndFollowApi service = ApiServiceProvider.INSTANCE.provideFollowService(retrofit);
        // Fails fast with a NullPointerException if no service came back.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public SpamAndFollowApi get() {
        return provideService(this.retrofitProvider.get());
    }
}
