/*
 * Turns an injected Retrofit provider into a ForSchoolScheduleApi. The constructor and create only
 * store the provider. get() hands the fetched Retrofit to the static provideService, and a caller
 * that already holds a Retrofit can call provideService directly without building a factory.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds ForSchoolScheduleApi from a Retrofit through
 * provideForSchoolScheduleService.
 */
public final class ForSchoolScheduleApiFactory implements Factory<ForSchoolScheduleApi> {
    private final Provider<Retrofit> retrofitProvider;

    public ForSchoolScheduleApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ForSchoolScheduleApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new ForSchoolScheduleApiFactory(retrofitProvider);
    }

    public static ForSchoolScheduleApi provideService(Retrofit retrofit) {
        ForSchoolScheduleApi service = ApiServiceProvider.INSTANCE.provideForSchoolScheduleService(retrofit);
        // A null from provideForSchoolScheduleService throws here, so provideService never returns
        // null.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public ForSchoolScheduleApi get() {
        // Each call fetches a Retrofit and builds the service anew.
        return provideService(this.retrofitProvider.get());
    }
}
