package jp.dalsarex.android.app.api;

/**
 * Supplies UserRelationApi through provideSocialRelationshipsService. Each get() reads the l.u
 * provider again, and nothing is held between calls.
 */
public final class SettingsServiceFactory implements f.b.d_2<UserRelationApi> {

    private final g.a.a<l.u> retrofitProvider;

    public SettingsServiceFactory(g.a.a<l.u> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static SettingsServiceFactory create(g.a.a<l.u> retrofitProvider) {
        return new SettingsServiceFactory(retrofitProvider);
    }

    public static UserRelationApi provide(l.u retrofit) {
        UserRelationApi service = ApiServiceProvider.INSTANCE.provideSocialRelationshipsService(retrofit);
        f.b.h_2.e(service);
        return service;
    }

    @Override
    public UserRelationApi get() {
        return provide(retrofitProvider.get());
    }
}
