/*
 * Builds AdvertisingIdentifiersRepository objects for Dagger from three providers: a Context, the
 * advertising identifier API and the settings API. create wraps the providers, get pulls one value
 * from each, and newInstance calls the repository constructor with them. Holding providers rather
 * than values defers resolving each dependency until get is called.
 */
package jp.dalsarex.android.app.advertising;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.AdvertisingIdentifierApi;
import jp.dalsarex.android.app.api.SettingsApi;

/**
 * Dagger factory for {@link AdvertisingIdentifiersRepository}.
 */
public final class AdvertisingIdentifiersRepository_Factory implements Factory<AdvertisingIdentifiersRepository> {
    /**
     * Each dependency is stored as a provider and resolved only inside get.
     */
    private final Provider<Context> contextProvider;

    private final Provider<AdvertisingIdentifierApi> advertisingIdentifiersServiceProvider;

    private final Provider<SettingsApi> settingsServiceProvider;

    public AdvertisingIdentifiersRepository_Factory(Provider<Context> contextProvider, Provider<AdvertisingIdentifierApi> advertisingIdentifiersServiceProvider,
            Provider<SettingsApi> settingsServiceProvider) {
        this.contextProvider = contextProvider;
        this.advertisingIdentifiersServiceProvider = advertisingIdentifiersServiceProvider;
        this.settingsServiceProvider = settingsServiceProvider;
    }

    /**
     * Each call resolves all three providers and returns a new repository.
     */
    @Override
    public AdvertisingIdentifiersRepository get() {
        // The three providers are resolved in constructor order: context, then the identifier API,
        // then the settings API.
        return newInstance(contextProvider.get(), advertisingIdentifiersServiceProvider.get(), settingsServiceProvider.get());
    }

    /**
     * Only wraps the providers, and nothing is resolved until get.
     */
    public static AdvertisingIdentifiersRepository_Factory create(Provider<Context> contextProvider,
            Provider<AdvertisingIdentifierApi> advertisingIdentifiersServiceProvider, Provider<SettingsApi> settingsServiceProvider) {
        return new AdvertisingIdentifiersRepository_Factory(contextProvider, advertisingIdentifiersServiceProvider, settingsServiceProvider);
    }

    /**
     * The argument order must match the repository constructor: context,
     * advertisingIdentifiersService, settingsService.
     */
    public static AdvertisingIdentifiersRepository newInstance(Context context,
            AdvertisingIdentifierApi advertisingIdentifiersService, SettingsApi settingsService) {
        return new AdvertisingIdentifiersRepository(context, advertisingIdentifiersService, settingsService);
    }
}
