package jp.dalsarex.android.app.api;

/**
 * An instance factory for {@link ExternalServicesApi}.
 */
public final class ExternalServicesApiFactory implements f.b.d_2<ExternalServicesApi> {

    private final g.a.a<l.u> provider;

    public ExternalServicesApiFactory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static ExternalServicesApiFactory create(g.a.a<l.u> provider) {
        return new ExternalServicesApiFactory(provider);
    }

    /**
     * Static so callers with a retrofit can build the service directly, skipping the provider.
     */
    public static ExternalServicesApi provideInstance(l.u retrofit) {
        ExternalServicesApi api = ApiServiceProvider.INSTANCE.provideExternalServicesService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public ExternalServicesApi get() {
        // Every call requests a fresh service; no instance is stored here.
        return provideInstance(provider.get());
    }
}
