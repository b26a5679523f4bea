/*
 * Adapts a Retrofit provider into a Dagger Factory for UserRelationApi. create and the constructor
 * only store the provider, and get combines one Retrofit lookup with the static provide method.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies UserRelationApi through provideSocialRelationshipsService. Each get() reads the Retrofit
 * provider again, and nothing is held between calls.
 */
public final class UserRelationApiFactory implements Factory<UserRelationApi> {

    private final Provider<Retrofit> retrofitProvider;

    public UserRelationApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static UserRelationApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new UserRelationApiFactory(retrofitProvider);
    }

    /**
     * Callable without a factory. A null from provideSocialRelationshipsService throws
     * NullPointerException instead of being returned.
     */
    public static UserRelationApi provide(Retrofit retrofit) {
        UserRelationApi service = ApiServiceProvider.INSTANCE.provideSocialRelationshipsService(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public UserRelationApi get() {
        return provide(retrofitProvider.get());
    }
}
