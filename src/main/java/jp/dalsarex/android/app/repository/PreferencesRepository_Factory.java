/*
 * Provides PreferencesRepository to Dagger from a provider of a Jetpack DataStore of Preferences.
 * The constructor and create() only keep the provider, and get() resolves it and passes the store
 * to newInstance, which can also be called directly with an existing DataStore.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
    /**
     * The fully qualified androidx types name the DataStore<Preferences> that each repository is
     * built around. Nothing in this factory opens or reads the store.
     */
    private final Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> provider;

    public PreferencesRepository_Factory(Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> provider) {
        this.provider = provider;
    }

    public static PreferencesRepository_Factory create(Provider<androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> provider) {
        return new PreferencesRepository_Factory(provider);
    }

    public static PreferencesRepository newInstance(androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> store) {
        return new PreferencesRepository(store);
    }

    @Override
    public PreferencesRepository get() {
        // The provider is consulted again on each call, and the result goes into a new
        // PreferencesRepository. No instance is reused here.
        return newInstance(provider.get());
    }
}
