/*
 * Hands Dagger a NeedUpdateApi on request. get() takes a Retrofit from the stored provider and
 * passes it to the static provide, which asks ApiServiceProvider.INSTANCE for the service. No
 * built instance is kept here, so each get() goes through the module again.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory that builds NeedUpdateApi from the injected Retrofit through
 * ApiServiceProvider.
 */
public final class ProvideLaunchEventsServiceFactory implements Factory<NeedUpdateApi> {
    private final Provider<Retrofit> inputProvider;

    public ProvideLaunchEventsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.inputProvider = retrofitProvider;
    }

    public static ProvideLaunchEventsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProvideLaunchEventsServiceFactory(retrofitProvider);
    }

    public static NeedUpdateApi provide(Retrofit retrofit) {
        // A null service from the module throws a NullPointerException here instead of being
        // injected.
        return (NeedUpdateApi) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideLaunchEventsService(retrofit));
    }

    @Override
    public NeedUpdateApi get() {
        return provide(this.inputProvider.get());
    }
}
