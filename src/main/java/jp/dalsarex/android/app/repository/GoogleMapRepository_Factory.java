/*
 * Builds GoogleMapRepository instances for Dagger from an Android Context. get() fetches the
 * Context from the stored provider each time and passes it to newInstance, which calls the
 * repository constructor.
 */
package jp.dalsarex.android.app.repository;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoogleMapRepository_Factory implements Factory<GoogleMapRepository> {
    private final Provider<Context> provider;

    public GoogleMapRepository_Factory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static GoogleMapRepository_Factory create(Provider<Context> provider) {
        return new GoogleMapRepository_Factory(provider);
    }

    public static GoogleMapRepository newInstance(Context context) {
        return new GoogleMapRepository(context);
    }

    @Override
    public GoogleMapRepository get() {
        // Which Context arrives depends on how the provider is bound.
        return newInstance(provider.get());
    }
}
