package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SettingsApi through provideSettingsServiceV2. Each get() reads the Retrofit provider again,
 * and nothing is held between calls.
 */
public final class AchievementServiceFactory implements Factory<SettingsApi> {

    private final Provider<Retrofit> retrofitProvider;

    public AchievementServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static AchievementServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new AchievementServiceFactory(retrofitProvider);
    }

    public static SettingsApi provide(Retrofit retrofit) {
        SettingsApi service = ApiServiceProvider.INSTANCE.provideSettingsServiceV2(retrofit);
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public SettingsApi get() {
        return provide(retrofitProvider.get());
    }
}
