/*
 * Produces the GraphQlApi used for the graphql posts from a Retrofit. The constructor and create
 * only keep the provider. Building happens in the static provide, which both get() and direct
 * callers with their own Retrofit can use.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies GraphQlApi, built by provideSteakNotificationService. Each get() reads the Retrofit provider
 * again, and nothing is held.
 */
public final class GraphQlApiFactory implements Factory<GraphQlApi> {

    private final Provider<Retrofit> retrofitProvider;

    public GraphQlApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static GraphQlApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new GraphQlApiFactory(retrofitProvider);
    }

    public static GraphQlApi provide(Retrofit retrofit) {
        GraphQlApi service = ApiServiceProvider.INSTANCE.provideSteakNotificationService(retrofit);
        // This throws when provideSteakNotificationService returns null, so no null GraphQlApi
        // leaves provide.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public GraphQlApi get() {
        return provide(retrofitProvider.get());
    }
}
