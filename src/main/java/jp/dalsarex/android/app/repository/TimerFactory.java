package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.GraphQlApi;

/**
 * Each get() creates a separate SteakNotificationRepository backed by the GraphQlApi the provider
 * hands out at that call.
 */
public final class TimerFactory implements Factory<SteakNotificationRepository> {
    private final Provider<GraphQlApi> provider;

    public TimerFactory(Provider<GraphQlApi> provider) {
        this.provider = provider;
    }

    public static TimerFactory create(Provider<GraphQlApi> provider) {
        return new TimerFactory(provider);
    }

    public static SteakNotificationRepository newInstance(GraphQlApi impl) {
        return new SteakNotificationRepository(impl);
    }

    @Override
    public SteakNotificationRepository get() {
        return newInstance(provider.get());
    }
}
