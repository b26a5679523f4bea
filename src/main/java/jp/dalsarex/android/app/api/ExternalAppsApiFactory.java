/*
 * Supplies ExternalAppsApi instances through Dagger's Factory contract, delegating construction to
 * ApiServiceProvider with a Retrofit resolved from the provider.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * An instance factory for {@link ExternalAppsApi}.
 */
public final class ExternalAppsApiFactory implements Factory<ExternalAppsApi> {
    private final Provider<Retrofit> provider;

    public ExternalAppsApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ExternalAppsApiFactory create(Provider<Retrofit> provider) {
        return new ExternalAppsApiFactory(provider);
    }

    public static ExternalAppsApi provideInstance(Retrofit retrofit) {
        ExternalAppsApi api = ApiServiceProvider.INSTANCE.provideExternalAppsService(retrofit);
        // Dagger's null check: a null service from ApiServiceProvider throws a
        // NullPointerException here.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public ExternalAppsApi get() {
        // The provider is asked on every get(), so Retrofit is resolved only when an
        // ExternalAppsApi is actually requested.
        return provideInstance(provider.get());
    }
}
