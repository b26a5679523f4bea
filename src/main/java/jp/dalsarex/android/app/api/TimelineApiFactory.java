/*
 * Turns an injected Retrofit into a TimelineApi. create and the constructor only store the
 * provider, and get pulls one Retrofit from it and hands it to provideService, which can also be
 * called directly.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds TimelineApi through provideForSchoolsService from the injected
 * Retrofit.
 */
public final class TimelineApiFactory implements Factory<TimelineApi> {
    /**
     * Whether successive services share one Retrofit depends on how this provider itself is
     * scoped.
     */
    private final Provider<Retrofit> retrofitProvider;

    public TimelineApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static TimelineApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new TimelineApiFactory(retrofitProvider);
    }

    /**
     * A null result from provideForSchoolsService throws NullPointerException, so callers never
     * receive a null TimelineApi.
     */
    public static TimelineApi provideService(Retrofit retrofit) {
        TimelineApi service = ApiServiceProvider.INSTANCE.provideForSchoolsService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public TimelineApi get() {
        // The service is rebuilt on every call.
        return provideService(this.retrofitProvider.get());
    }
}
