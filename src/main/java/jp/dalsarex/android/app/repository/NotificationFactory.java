package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.ForceUpdateApi;

/**
 * Every get() wraps the ForceUpdateApi supplied at that moment in a new ForceUpdateRepository.
 * Nothing is memoized here.
 */
public final class NotificationFactory implements Factory<ForceUpdateRepository> {
    private final Provider<ForceUpdateApi> provider;

    public NotificationFactory(Provider<ForceUpdateApi> provider) {
        this.provider = provider;
    }

    public static NotificationFactory create(Provider<ForceUpdateApi> provider) {
        return new NotificationFactory(provider);
    }

    public static ForceUpdateRepository newInstance(ForceUpdateApi impl) {
        return new ForceUpdateRepository(impl);
    }

    @Override
    public ForceUpdateRepository get() {
        return newInstance(provider.get());
    }
}
