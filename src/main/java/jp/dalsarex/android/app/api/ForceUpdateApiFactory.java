package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies ForceUpdateApi from an OkHttpClient and a String URL. Each get() reads both providers again and
 * calls provide, so this class keeps no instance between calls.
 */
public final class ForceUpdateApiFactory implements Factory<ForceUpdateApi> {

    private final Provider<OkHttpClient> clientProvider;
    private final Provider<String> urlProvider;

    public ForceUpdateApiFactory(Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
        this.clientProvider = clientProvider;
        this.urlProvider = urlProvider;
    }

    public static ForceUpdateApiFactory create(Provider<OkHttpClient> clientProvider, Provider<String> urlProvider) {
        return new ForceUpdateApiFactory(clientProvider, urlProvider);
    }

    public static ForceUpdateApi provide(OkHttpClient client, String url) {
        ForceUpdateApi service = ApiServiceProvider.INSTANCE.provideForceUpdateService(client, url);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public ForceUpdateApi get() {
        return provide(clientProvider.get(), urlProvider.get());
    }
}
