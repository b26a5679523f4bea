package jp.dalsarex.android.app.api;

/**
 * Supplies HighSchoolsApi through provideHighSchoolsService. Every get() reads the l.u provider
 * again, holding nothing between calls.
 */
public final class RecordServiceFactory implements f.b.d_2<HighSchoolsApi> {

    private final g.a.a<l.u> retrofitProvider;

    public RecordServiceFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static RecordServiceFactory create(g.a.a<l.u> retrofitProvider) {
        return new RecordServiceFactory(retrofitProvider);
    }

    public static HighSchoolsApi provide(l.u retrofit) {
        HighSchoolsApi service = ApiServiceProvider.INSTANCE.provideHighSchoolsService(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public HighSchoolsApi get() {
        return provide(retrofitProvider.get());
    }
}
