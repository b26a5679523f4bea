package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import jp.dalsarex.android.app.api.LogoutApi;

/**
 * get() yields a new LogoutRepository on every call, built from whatever LogoutApi the
 * provider returns at that moment.
 */
public final class LogoutRepository_Factory implements Factory<LogoutRepository> {
    private final Provider<LogoutApi> provider;

    public LogoutRepository_Factory(Provider<LogoutApi> provider) {
        this.provider = provider;
    }

    public static LogoutRepository_Factory create(Provider<LogoutApi> provider) {
        return new LogoutRepository_Factory(provider);
    }

    public static LogoutRepository newInstance(LogoutApi impl) {
        return new LogoutRepository(impl);
    }

    @Override
    public LogoutRepository get() {
        return newInstance(provider.get());
    }
}
