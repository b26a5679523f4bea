/*
 * Turns a provided Retrofit into an ExternalServicesApi via ApiServiceProvider, so Dagger can
 * inject the service wherever it is requested.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * An instance factory for {@link ExternalServicesApi}.
 */
public final class ExternalServicesApiFactory implements Factory<ExternalServicesApi> {

    /**
     * Held instead of a Retrofit itself, so Retrofit is only resolved when get() runs.
     */
    private final Provider<Retrofit> provider;

    public ExternalServicesApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ExternalServicesApiFactory create(Provider<Retrofit> provider) {
        return new ExternalServicesApiFactory(provider);
    }

    public static ExternalServicesApi provideInstance(Retrofit retrofit) {
        ExternalServicesApi api = ApiServiceProvider.INSTANCE.provideExternalServicesService(retrofit);
        // Throws a NullPointerException if the provider method returns null.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public ExternalServicesApi get() {
        return provideInstance(provider.get());
    }
}
