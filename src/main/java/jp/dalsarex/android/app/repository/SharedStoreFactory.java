package jp.dalsarex.android.app.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedStoreFactory implements Factory<PreferencesRepository> {
    private final Provider<c.m.b.f_2<c.m.d.j.d_2>> provider;

    public SharedStoreFactory(Provider<c.m.b.f_2<c.m.d.j.d_2>> provider) {
        this.provider = provider;
    }

    public static SharedStoreFactory create(Provider<c.m.b.f_2<c.m.d.j.d_2>> provider) {
        return new SharedStoreFactory(provider);
    }

    public static PreferencesRepository newInstance(c.m.b.f_2<c.m.d.j.d_2> store) {
        return new PreferencesRepository(store);
    }

    @Override
    public PreferencesRepository get() {
        // The provider is consulted again on each call, and the result goes into a new
        // PreferencesRepository. No instance is reused here.
        return newInstance(provider.get());
    }
}
