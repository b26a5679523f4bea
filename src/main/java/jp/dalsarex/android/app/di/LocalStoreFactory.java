/*
 * Supplies a Preferences DataStore for dependency injection by taking a Context from its provider
 * and passing it to the application module's store method.
 */
package jp.dalsarex.android.app.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;

/**
 * The provided value comes from ApplicationModule.provideLocalStore.
 */
public final class LocalStoreFactory implements Factory<DataStore<Preferences>> {
    /**
     * Held rather than resolved at construction, so the Context is only requested when get runs.
     */
    private final Provider<Context> contextProvider;

    public LocalStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DataStore<Preferences> get() {
        // The context is fetched from the provider on every call and nothing is kept.
        return provideLocalStore(contextProvider.get());
    }

    public static LocalStoreFactory create(Provider<Context> contextProvider) {
        return new LocalStoreFactory(contextProvider);
    }

    public static DataStore<Preferences> provideLocalStore(Context context) {
        DataStore<Preferences> store = ApplicationModule.INSTANCE.provideLocalStore(context);
        // Throws if the module returned null, so a null store never reaches injected code.
        Preconditions.checkNotNullFromProvides(store);
        return store;
    }
}
