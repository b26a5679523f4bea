/*
 * Produces the OkHttpClient that Dagger injects, built by ApiServiceProvider from a Preferences
 * DataStore; unlike the Retrofit-based factories in this package, its input is the data store.
 * get() pulls the data store from the provider and delegates to provideInstance.
 */
package jp.dalsarex.android.app.api;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * A factory of {@link OkHttpClient} created from the data store.
 */
public final class HttpClientWithDataStoreFactory implements Factory<OkHttpClient> {

    private final Provider<DataStore<Preferences>> provider;

    public HttpClientWithDataStoreFactory(Provider<DataStore<Preferences>> provider) {
        this.provider = provider;
    }

    public static HttpClientWithDataStoreFactory create(Provider<DataStore<Preferences>> provider) {
        return new HttpClientWithDataStoreFactory(provider);
    }

    public static OkHttpClient provideInstance(DataStore<Preferences> dataStore) {
        OkHttpClient client = ApiServiceProvider.INSTANCE.createHttpClientWithDataStore(dataStore);
        // A null client from createHttpClientWithDataStore stops injection with a
        // NullPointerException.
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(provider.get());
    }
}
