package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.LogoutApi;

/**
 * get() yields a new ServiceCallRepository on every call, built from whatever LogoutApi the
 * provider returns at that moment.
 */
public final class ServiceCallRepository_Factory implements Factory<ServiceCallRepository> {
    private final Provider<LogoutApi> provider;

    public ServiceCallRepository_Factory(Provider<LogoutApi> provider) {
        this.provider = provider;
    }

    public static ServiceCallRepository_Factory create(Provider<LogoutApi> provider) {
        return new ServiceCallRepository_Factory(provider);
    }

    public static ServiceCallRepository newInstance(LogoutApi impl) {
        return new ServiceCallRepository(impl);
    }

    @Override
    public ServiceCallRepository get() {
        return newInstance(provider.get());
    }
}
