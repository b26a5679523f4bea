package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ImageEntriesApi through provideImageEntriesService. Each get() reads the Retrofit provider
 * again, and nothing is held between calls.
 */
public final class GoalServiceFactory implements Factory<ImageEntriesApi> {

    private final Provider<Retrofit> retrofitProvider;

    public GoalServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static GoalServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new GoalServiceFactory(retrofitProvider);
    }

    public static ImageEntriesApi provide(Retrofit retrofit) {
        ImageEntriesApi service = ApiServiceProvider.INSTANCE.provideImageEntriesService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public ImageEntriesApi get() {
        return provide(retrofitProvider.get());
    }
}
