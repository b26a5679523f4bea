package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Supplies ForceUpdateApi from an OkHttpClient and a String key. Each get() reads both providers again and
 * calls provide, so this class keeps no instance between calls.
 */
public final class ForceUpdateApiFactory implements Factory<ForceUpdateApi> {

    private final Provider<OkHttpClient> sessionProvider;
    private final Provider<String> keyProvider;

    public ForceUpdateApiFactory(Provider<OkHttpClient> sessionProvider, Provider<String> keyProvider) {
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
    }

    public static ForceUpdateApiFactory create(Provider<OkHttpClient> sessionProvider, Provider<String> keyProvider) {
        return new ForceUpdateApiFactory(sessionProvider, keyProvider);
    }

    public static ForceUpdateApi provide(OkHttpClient session, String key) {
        ForceUpdateApi service = ApiServiceProvider.INSTANCE.provideForceUpdateService(session, key);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public ForceUpdateApi get() {
        return provide(sessionProvider.get(), keyProvider.get());
    }
}
