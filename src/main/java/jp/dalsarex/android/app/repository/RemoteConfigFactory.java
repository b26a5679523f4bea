package jp.dalsarex.android.app.repository;

import com.google.firebase.remoteconfig.k_2;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigFactory implements Factory<RemoteConfigRepository> {
    private final Provider<k_2> provider;

    public RemoteConfigFactory(Provider<k_2> provider) {
        this.provider = provider;
    }

    public static RemoteConfigFactory create(Provider<k_2> provider) {
        return new RemoteConfigFactory(provider);
    }

    public static RemoteConfigRepository newInstance(k_2 store) {
        return new RemoteConfigRepository(store);
    }

    @Override
    public RemoteConfigRepository get() {
        // Asks the provider again on each call and wraps the result in a new
        // RemoteConfigRepository. No instance is kept.
        return newInstance(provider.get());
    }
}
