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
    private final Provider<Context> contextProvider;

    /**
     * The field names helper and service map to AdvertisingIdentifierApi and SettingsApi, in that
     * order.
     */
    private final Provider<AdvertisingIdentifierApi> helperProvider;

    private final Provider<SettingsApi> serviceProvider;

    public AdvertisingIdentifiersRepository_Factory(Provider<Context> contextProvider, Provider<AdvertisingIdentifierApi> helperProvider,
            Provider<SettingsApi> serviceProvider) {
        this.contextProvider = contextProvider;
        this.helperProvider = helperProvider;
        this.serviceProvider = serviceProvider;
    }

    /**
     * Each call resolves all three providers and returns a new repository.
     */
    @Override
    public AdvertisingIdentifiersRepository get() {
        return newInstance(contextProvider.get(), helperProvider.get(), serviceProvider.get());
    }

    public static AdvertisingIdentifiersRepository_Factory create(Provider<Context> contextProvider,
            Provider<AdvertisingIdentifierApi> helperProvider, Provider<SettingsApi> serviceProvider) {
        return new AdvertisingIdentifiersRepository_Factory(contextProvider, helperProvider, serviceProvider);
    }

    /**
     * The argument order must match the repository constructor: context, helper, service.
     */
    public static AdvertisingIdentifiersRepository newInstance(Context context,
            AdvertisingIdentifierApi helper, SettingsApi service) {
        return new AdvertisingIdentifiersRepository(context, helper, service);
    }
}
