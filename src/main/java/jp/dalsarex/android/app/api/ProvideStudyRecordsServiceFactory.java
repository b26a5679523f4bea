package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory that builds StudyRecordsService from the injected Retrofit through
 * ApiServiceProvider.
 */
public final class ProvideStudyRecordsServiceFactory implements Factory<StudyRecordsService> {
    private final Provider<Retrofit> inputProvider;

    public ProvideStudyRecordsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.inputProvider = retrofitProvider;
    }

    public static ProvideStudyRecordsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProvideStudyRecordsServiceFactory(retrofitProvider);
    }

    public static StudyRecordsService provide(Retrofit retrofit) {
        // A null result from the provider method throws NullPointerException here and is never
        // returned.
        return (StudyRecordsService) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideStudyRecordsService(retrofit));
    }

    @Override
    public StudyRecordsService get() {
        // Each get() resolves Retrofit again. Nothing is cached in this factory.
        return provide(this.inputProvider.get());
    }
}
