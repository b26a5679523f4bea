package jp.dalsarex.android.app.api;

/**
 * Supplies StudyAchievementsApi through provideStudyAchievementsService. Each get() reads the l.u
 * provider again and builds afresh through provide, holding nothing.
 */
public final class StudyAchievementsApiFactory implements f.b.d_2<StudyAchievementsApi> {

    private final g.a.a<l.u> retrofitProvider;

    public StudyAchievementsApiFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static StudyAchievementsApiFactory create(g.a.a<l.u> retrofitProvider) {
        return new StudyAchievementsApiFactory(retrofitProvider);
    }

    public static StudyAchievementsApi provide(l.u retrofit) {
        StudyAchievementsApi service = ApiServiceProvider.INSTANCE.provideStudyAchievementsService(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public StudyAchievementsApi get() {
        return provide(retrofitProvider.get());
    }
}
