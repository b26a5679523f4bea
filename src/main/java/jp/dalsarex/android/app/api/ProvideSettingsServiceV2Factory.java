/*
 * Dagger factory for the account settings service: get() obtains a Retrofit and passes it to the
 * static provide, which delegates to ApiServiceProvider's provideSettingsServiceV2 and returns the
 * resulting SettingsApi.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SettingsApi through provideSettingsServiceV2. Each get() reads the Retrofit provider again,
 * and nothing is held between calls.
 */
public final class ProvideSettingsServiceV2Factory implements Factory<SettingsApi> {

    private final Provider<Retrofit> retrofitProvider;

    public ProvideSettingsServiceV2Factory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ProvideSettingsServiceV2Factory create(Provider<Retrofit> retrofitProvider) {
        return new ProvideSettingsServiceV2Factory(retrofitProvider);
    }

    public static SettingsApi provide(Retrofit retrofit) {
        SettingsApi service = ApiServiceProvider.INSTANCE.provideSettingsServiceV2(retrofit);
        // checkNotNullFromProvides throws if provideSettingsServiceV2 yields null, so callers of
        // provide and get never receive a null SettingsApi.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public SettingsApi get() {
        return provide(retrofitProvider.get());
    }
}
