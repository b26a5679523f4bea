package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds SpamAndFollowApi from a Retrofit through provideFollowService.
 */
public final class RetrofitServiceFactory implements Factory<SpamAndFollowApi> {
    private final Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new RetrofitServiceFactory(retrofitProvider);
    }

    public static SpamAndFollowApi provideService(Retrofit retrofit) {
        SpamAndFollowApi service = ApiServiceProvider.INSTANCE.provideFollowService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public SpamAndFollowApi get() {
        // No caching here: every call fetches a Retrofit and builds the service again.
        return provideService(this.retrofitProvider.get());
    }
}
