package jp.dalsarex.android.app.api;

/**
 * An instance factory for {@link ExternalAppsApi}.
 */
public final class ExternalAppsApiFactory implements f.b.d_2<ExternalAppsApi> {
    private final g.a.a<l.u> provider;

    public ExternalAppsApiFactory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static ExternalAppsApiFactory create(g.a.a<l.u> provider) {
        return new ExternalAppsApiFactory(provider);
    }

    /**
     * Static so the service can be built from a given retrofit without a factory.
     */
    public static ExternalAppsApi provideInstance(l.u retrofit) {
        ExternalAppsApi api = ApiServiceProvider.INSTANCE.provideExternalAppsService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public ExternalAppsApi get() {
        // Each call builds again from the provider's current retrofit.
        return provideInstance(provider.get());
    }
}
