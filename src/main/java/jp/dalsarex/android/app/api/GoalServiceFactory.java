package jp.dalsarex.android.app.api;

/**
 * Supplies ImageEntriesApi through provideImageEntriesService. Each get() reads the l.u provider
 * again, and nothing is held between calls.
 */
public final class GoalServiceFactory implements f.b.d_2<ImageEntriesApi> {

    private final g.a.a<l.u> retrofitProvider;

    public GoalServiceFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static GoalServiceFactory create(g.a.a<l.u> retrofitProvider) {
        return new GoalServiceFactory(retrofitProvider);
    }

    public static ImageEntriesApi provide(l.u retrofit) {
        ImageEntriesApi service = ApiServiceProvider.INSTANCE.provideImageEntriesService(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public ImageEntriesApi get() {
        return provide(retrofitProvider.get());
    }
}
