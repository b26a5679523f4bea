package jp.dalsarex.android.app.api;

/**
 * {@link PublicFunctionsApi} のインスタンスファクトリー。
 */
public final class PublicFunctionsApiFactory implements f.b.d_2<PublicFunctionsApi> {

    private final g.a.a<l.u> provider;

    public PublicFunctionsApiFactory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static PublicFunctionsApiFactory create(g.a.a<l.u> provider) {
        return new PublicFunctionsApiFactory(provider);
    }

    /**
     * Takes retrofit, whereas PublicFunctionsFactory takes a data store; the two build different
     * objects.
     */
    public static PublicFunctionsApi provideInstance(l.u retrofit) {
        PublicFunctionsApi api = ApiServiceProvider.INSTANCE.providePublicFunctionsService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public PublicFunctionsApi get() {
        // Every call builds again; this class keeps no instance.
        return provideInstance(provider.get());
    }
}
