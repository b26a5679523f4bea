/*
 * Connects the injection graph to ApiServiceProvider for the study-achievements service: create
 * wraps a Retrofit provider, and callers can use get() or call provide directly with a Retrofit
 * they already have.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies StudyAchievementsApi through provideStudyAchievementsService. Each get() reads the Retrofit
 * provider again and builds afresh through provide, holding nothing.
 */
public final class StudyAchievementsApiFactory implements Factory<StudyAchievementsApi> {

    private final Provider<Retrofit> retrofitProvider;

    public StudyAchievementsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static StudyAchievementsApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new StudyAchievementsApiFactory(retrofitProvider);
    }

    public static StudyAchievementsApi provide(Retrofit retrofit) {
        StudyAchievementsApi service = ApiServiceProvider.INSTANCE.provideStudyAchievementsService(retrofit);
        // If provideStudyAchievementsService returns null, this throws a NullPointerException, so
        // callers never receive a null service.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public StudyAchievementsApi get() {
        // The provider is asked again on every call, so whether the Retrofit is shared depends on
        // that provider's scope.
        return provide(retrofitProvider.get());
    }
}
