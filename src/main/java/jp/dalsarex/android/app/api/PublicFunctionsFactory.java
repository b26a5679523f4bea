package jp.dalsarex.android.app.api;

/**
 * A factory of {@link i.c0} created from the data store.
 */
public final class PublicFunctionsFactory implements f.b.d_2<i.c0> {

    private final g.a.a<c.m.b.f_2<c.m.d.j.d_2>> provider;

    public PublicFunctionsFactory(g.a.a<c.m.b.f_2<c.m.d.j.d_2>> provider) {
        this.provider = provider;
    }

    public static PublicFunctionsFactory create(g.a.a<c.m.b.f_2<c.m.d.j.d_2>> provider) {
        return new PublicFunctionsFactory(provider);
    }

    /**
     * Takes a data store rather than retrofit, unlike the Api factories beside it.
     */
    public static i.c0 provideInstance(c.m.b.f_2<c.m.d.j.d_2> dataStore) {
        i.c0 client = ApiServiceProvider.INSTANCE.createHttpClientWithDataStore(dataStore);
        f.b.h_2.e(client);
        return client;
    }

    @Override
    public i.c0 get() {
        // Every call builds a new client; this class caches nothing between calls.
        return provideInstance(provider.get());
    }
}
