package jp.dalsarex.android.app.api;

/**
 * Supplies GraphQlApi, built by provideSteakNotificationService. Each get() reads the l.u provider
 * again, and nothing is held.
 */
public final class CategoryServiceFactory implements f.b.d_2<GraphQlApi> {

    private final g.a.a<l.u> retrofitProvider;

    public CategoryServiceFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CategoryServiceFactory create(g.a.a<l.u> retrofitProvider) {
        return new CategoryServiceFactory(retrofitProvider);
    }

    public static GraphQlApi provide(l.u retrofit) {
        GraphQlApi service = ApiServiceProvider.INSTANCE.provideSteakNotificationService(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public GraphQlApi get() {
        return provide(retrofitProvider.get());
    }
}
