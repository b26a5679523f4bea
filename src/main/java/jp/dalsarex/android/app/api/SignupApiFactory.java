package jp.dalsarex.android.app.api;

public final class SignupApiFactory implements f.b.d_2<SignupApi> {

    private final g.a.a<l.u> provider;

    public SignupApiFactory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static SignupApiFactory create(g.a.a<l.u> provider) {
        return new SignupApiFactory(provider);
    }

    /**
     * Static so the service can be built from an existing retrofit.
     */
    public static SignupApi provideInstance(l.u retrofit) {
        // The builder method is named provideRegistrationService, not after SignupApi.
        SignupApi api = ApiServiceProvider.INSTANCE.provideRegistrationService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public SignupApi get() {
        return provideInstance(provider.get());
    }
}
