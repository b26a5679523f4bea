package jp.dalsarex.android.app.api;

/**
 * An instance factory for {@link EducationalBackgroundApi}.
 */
public final class EducationalBackgroundApiFactory implements f.b.d_2<EducationalBackgroundApi> {

    private final g.a.a<l.u> provider;

    public EducationalBackgroundApiFactory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static EducationalBackgroundApiFactory create(g.a.a<l.u> provider) {
        return new EducationalBackgroundApiFactory(provider);
    }

    /**
     * Static so a caller holding retrofit can build the service without a factory object.
     */
    public static EducationalBackgroundApi provideInstance(l.u retrofit) {
        EducationalBackgroundApi api = ApiServiceProvider.INSTANCE.provideEducationalBackgroundService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public EducationalBackgroundApi get() {
        // A new service is requested on each call; no instance is kept here.
        return provideInstance(provider.get());
    }
}
