package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies GraphQlApi, built by provideSteakNotificationService. Each get() reads the Retrofit provider
 * again, and nothing is held.
 */
public final class CategoryServiceFactory implements Factory<GraphQlApi> {

    private final Provider<Retrofit> retrofitProvider;

    public CategoryServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CategoryServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new CategoryServiceFactory(retrofitProvider);
    }

    public static GraphQlApi provide(Retrofit retrofit) {
        GraphQlApi service = ApiServiceProvider.INSTANCE.provideSteakNotificationService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public GraphQlApi get() {
        return provide(retrofitProvider.get());
    }
}
