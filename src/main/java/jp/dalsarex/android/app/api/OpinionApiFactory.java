package jp.dalsarex.android.app.api;

/**
 * An instance factory for {@link OpinionApi}.
 */
public final class OpinionApiFactory implements f.b.d_2<OpinionApi> {

    private final g.a.a<l.u> provider;

    public OpinionApiFactory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static OpinionApiFactory create(g.a.a<l.u> provider) {
        return new OpinionApiFactory(provider);
    }

    /**
     * Callable directly with an existing retrofit, bypassing the provider.
     */
    public static OpinionApi provideInstance(l.u retrofit) {
        OpinionApi api = ApiServiceProvider.INSTANCE.provideOpinionService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public OpinionApi get() {
        // Builds anew on every call; this class holds no instance.
        return provideInstance(provider.get());
    }
}
