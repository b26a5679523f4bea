/*
 * Lets Dagger obtain a PublicFunctionsApi: get() resolves Retrofit from the stored provider, then
 * provideInstance asks ApiServiceProvider for the service and null-checks it.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * {@link PublicFunctionsApi} のインスタンスファクトリー。
 */
public final class PublicFunctionsApiFactory implements Factory<PublicFunctionsApi> {

    /**
     * Kept as a provider so Retrofit is fetched at each get() call and not at construction.
     */
    private final Provider<Retrofit> provider;

    public PublicFunctionsApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static PublicFunctionsApiFactory create(Provider<Retrofit> provider) {
        return new PublicFunctionsApiFactory(provider);
    }

    /**
     * Takes retrofit, whereas HttpClientWithDataStoreFactory takes a data store; the two build different
     * objects.
     */
    public static PublicFunctionsApi provideInstance(Retrofit retrofit) {
        PublicFunctionsApi api = ApiServiceProvider.INSTANCE.providePublicFunctionsService(retrofit);
        // Throws a NullPointerException when the service method returns null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public PublicFunctionsApi get() {
        return provideInstance(provider.get());
    }
}
