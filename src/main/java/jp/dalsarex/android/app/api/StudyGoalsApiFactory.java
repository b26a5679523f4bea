/*
 * Connects the injection graph to ApiServiceProvider for the study-goals service, matching the
 * achievements factory: create wraps a Retrofit provider, and provide can also be called directly.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies StudyGoalsApi through provideStudyGoalsService. Each get() reads the Retrofit provider
 * again, and nothing is held between calls.
 */
public final class StudyGoalsApiFactory implements Factory<StudyGoalsApi> {

    private final Provider<Retrofit> retrofitProvider;

    public StudyGoalsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static StudyGoalsApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new StudyGoalsApiFactory(retrofitProvider);
    }

    public static StudyGoalsApi provide(Retrofit retrofit) {
        StudyGoalsApi service = ApiServiceProvider.INSTANCE.provideStudyGoalsService(retrofit);
        // A null result from provideStudyGoalsService throws a NullPointerException here instead
        // of reaching callers.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    @Override
    public StudyGoalsApi get() {
        // A fresh call to the Retrofit provider each time means any reuse comes from that
        // provider's scope.
        return provide(retrofitProvider.get());
    }
}
