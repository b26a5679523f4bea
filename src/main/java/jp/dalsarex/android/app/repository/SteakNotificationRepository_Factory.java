/*
 * Adapts a GraphQlApi provider into the Dagger factory for SteakNotificationRepository. The
 * constructor and create() store the provider without calling it, and get() resolves it and
 * delegates to newInstance.
 */
package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.GraphQlApi;

/**
 * Each get() creates a separate SteakNotificationRepository backed by the GraphQlApi the provider
 * hands out at that call.
 */
public final class SteakNotificationRepository_Factory implements Factory<SteakNotificationRepository> {
    private final Provider<GraphQlApi> provider;

    public SteakNotificationRepository_Factory(Provider<GraphQlApi> provider) {
        this.provider = provider;
    }

    public static SteakNotificationRepository_Factory create(Provider<GraphQlApi> provider) {
        return new SteakNotificationRepository_Factory(provider);
    }

    /**
     * Direct construction path for callers already holding a GraphQlApi; no provider is consulted.
     */
    public static SteakNotificationRepository newInstance(GraphQlApi impl) {
        return new SteakNotificationRepository(impl);
    }

    @Override
    public SteakNotificationRepository get() {
        return newInstance(provider.get());
    }
}
