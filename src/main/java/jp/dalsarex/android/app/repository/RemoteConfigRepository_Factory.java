/*
 * Produces RemoteConfigRepository objects for Dagger around a FirebaseRemoteConfig instance. get()
 * takes that instance from the stored provider and wraps it through newInstance, creating a new
 * repository per call.
 */
package jp.dalsarex.android.app.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
    private final Provider<FirebaseRemoteConfig> provider;

    public RemoteConfigRepository_Factory(Provider<FirebaseRemoteConfig> provider) {
        this.provider = provider;
    }

    public static RemoteConfigRepository_Factory create(Provider<FirebaseRemoteConfig> provider) {
        return new RemoteConfigRepository_Factory(provider);
    }

    /**
     * Whether repositories share one FirebaseRemoteConfig depends on the provider's binding, not
     * on this factory.
     */
    public static RemoteConfigRepository newInstance(FirebaseRemoteConfig store) {
        return new RemoteConfigRepository(store);
    }

    @Override
    public RemoteConfigRepository get() {
        return newInstance(provider.get());
    }
}
