package jp.dalsarex.android.app.api;

/**
 * Supplies StudyGoalsApi through provideStudyGoalsService. Each get() reads the l.u provider
 * again, and nothing is held between calls.
 */
public final class StudyGoalsApiFactory implements f.b.d_2<StudyGoalsApi> {

    private final g.a.a<l.u> retrofitProvider;

    public StudyGoalsApiFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static StudyGoalsApiFactory create(g.a.a<l.u> retrofitProvider) {
        return new StudyGoalsApiFactory(retrofitProvider);
    }

    public static StudyGoalsApi provide(l.u retrofit) {
        StudyGoalsApi service = ApiServiceProvider.INSTANCE.provideStudyGoalsService(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public StudyGoalsApi get() {
        return provide(retrofitProvider.get());
    }
}
