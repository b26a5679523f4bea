package jp.dalsarex.android.app.api;

/**
 * Supplies GenresApi through provideGenresService. Each get() reads the l.u provider again and
 * builds afresh through provide.
 */
public final class ExaminationServiceFactory implements f.b.d_2<GenresApi> {

    private final g.a.a<l.u> retrofitProvider;

    public ExaminationServiceFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static ExaminationServiceFactory create(g.a.a<l.u> retrofitProvider) {
        return new ExaminationServiceFactory(retrofitProvider);
    }

    public static GenresApi provide(l.u retrofit) {
        GenresApi service = ApiServiceProvider.INSTANCE.provideGenresService(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public GenresApi get() {
        return provide(retrofitProvider.get());
    }
}
