/*
 * Yields HighSchoolsApi for injection. The static provide builds it from any Retrofit a caller
 * passes. get() does the same with whatever the stored provider returns at that moment, and create
 * only wraps the provider in a new factory.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies HighSchoolsApi through provideHighSchoolsService. Every get() reads the Retrofit provider
 * again, holding nothing between calls.
 */
public final class HighSchoolsApiFactory implements Factory<HighSchoolsApi> {

    private final Provider<Retrofit> retrofitProvider;

    public HighSchoolsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static HighSchoolsApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new HighSchoolsApiFactory(retrofitProvider);
    }

    public static HighSchoolsApi provide(Retrofit retrofit) {
        HighSchoolsApi service = ApiServiceProvider.INSTANCE.provideHighSchoolsService(retrofit);
        // A null from provideHighSchoolsService throws here instead of reaching whoever injected
        // HighSchoolsApi.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public HighSchoolsApi get() {
        return provide(retrofitProvider.get());
    }
}
