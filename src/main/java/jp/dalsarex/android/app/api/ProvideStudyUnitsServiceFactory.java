/*
 * Dagger factory for StudyUnitsApi. get() reads a Retrofit from the stored provider and passes it
 * to the static provide, which asks ApiServiceProvider.INSTANCE for the service. No result is
 * kept, so every get() calls the module again.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideStudyUnitsServiceFactory implements Factory<StudyUnitsApi> {
    private final Provider<Retrofit> inputProvider;

    public ProvideStudyUnitsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.inputProvider = retrofitProvider;
    }

    public static ProvideStudyUnitsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProvideStudyUnitsServiceFactory(retrofitProvider);
    }

    public static StudyUnitsApi provide(Retrofit retrofit) {
        // A null from the module becomes a NullPointerException here, at injection time.
        return (StudyUnitsApi) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideStudyUnitsService(retrofit));
    }

    @Override
    public StudyUnitsApi get() {
        return provide(this.inputProvider.get());
    }
}
