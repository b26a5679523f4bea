package jp.dalsarex.android.app.api;

/**
 * Supplies ForceUpdateApi from an i.c0 and a String key. Each get() reads both providers again and
 * calls provide, so this class keeps no instance between calls.
 */
public final class KeyedServiceFactory implements f.b.d_2<ForceUpdateApi> {

    private final g.a.a<i.c0> sessionProvider;
    private final g.a.a<String> keyProvider;

    public KeyedServiceFactory(g.a.a<i.c0> sessionProvider, g.a.a<String> keyProvider) {
        this.sessionProvider = sessionProvider;
        this.keyProvider = keyProvider;
    }

    public static KeyedServiceFactory create(g.a.a<i.c0> sessionProvider, g.a.a<String> keyProvider) {
        return new KeyedServiceFactory(sessionProvider, keyProvider);
    }

    public static ForceUpdateApi provide(i.c0 session, String key) {
        ForceUpdateApi service = ApiServiceProvider.INSTANCE.provideForceUpdateService(session, key);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public ForceUpdateApi get() {
        return provide(sessionProvider.get(), keyProvider.get());
    }
}
