package jp.dalsarex.android.app.api;

/**
 * Supplies SettingsApi through provideSettingsServiceV2. Each get() reads the l.u provider again,
 * and nothing is held between calls.
 */
public final class AchievementServiceFactory implements f.b.d_2<SettingsApi> {

    private final g.a.a<l.u> retrofitProvider;

    public AchievementServiceFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AchievementServiceFactory create(g.a.a<l.u> retrofitProvider) {
        return new AchievementServiceFactory(retrofitProvider);
    }

    public static SettingsApi provide(l.u retrofit) {
        SettingsApi service = ApiServiceProvider.INSTANCE.provideSettingsServiceV2(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public SettingsApi get() {
        return provide(retrofitProvider.get());
    }
}
