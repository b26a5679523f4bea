/*
 * Produces a SupportApi by passing an OkHttpClient and a base URL string to provideS3Service,
 * without taking a Retrofit from Dagger, so the service is built from those raw parts.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class SupportApiFactory implements Factory<SupportApi> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<String> baseUrlProvider;

    public SupportApiFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static SupportApiFactory create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        return new SupportApiFactory(clientProvider, baseUrlProvider);
    }

    public static SupportApi provideService(OkHttpClient client, String baseUrl) {
        SupportApi service = ApiServiceProvider.INSTANCE.provideS3Service(client, baseUrl);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public SupportApi get() {
        // Both providers are queried on every get(), client first, in argument order; a null
        // service then throws inside provideService.
        return provideService(this.clientProvider.get(), this.baseUrlProvider.get());
    }
}
