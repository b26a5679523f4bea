package jp.dalsarex.android.app.api;

/**
 * An instance factory for ExaminationApi2.
 */
public final class ExaminationApi2Factory implements f.b.d_2<ExaminationApi2> {
    private final g.a.a<l.u> provider;

    public ExaminationApi2Factory(g.a.a<l.u> provider) {
        this.provider = provider;
    }

    public static ExaminationApi2Factory create(g.a.a<l.u> provider) {
        return new ExaminationApi2Factory(provider);
    }

    /**
     * The type is ExaminationApi2, though the builder method is named provideExaminationsService.
     */
    public static ExaminationApi2 provideInstance(l.u retrofit) {
        ExaminationApi2 api = ApiServiceProvider.INSTANCE.provideExaminationsService(retrofit);
        f.b.h_2.e(api);
        return api;
    }

    @Override
    public ExaminationApi2 get() {
        // Each call fetches retrofit and builds again; nothing is cached.
        return provideInstance(provider.get());
    }
}
