/*
 * Hands Dagger a StudyRecordApi on request. get() pulls a Retrofit from the stored provider and
 * forwards it to the static provide, which calls ApiServiceProvider.INSTANCE for the service. The
 * factory holds only the provider, so each get() builds through the module anew.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Dagger factory that builds StudyRecordApi from the injected Retrofit through
 * ApiServiceProvider.
 */
public final class ProvideStudyRecordsServiceFactory implements Factory<StudyRecordApi> {
    private final Provider<Retrofit> inputProvider;

    public ProvideStudyRecordsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.inputProvider = retrofitProvider;
    }

    public static ProvideStudyRecordsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProvideStudyRecordsServiceFactory(retrofitProvider);
    }

    public static StudyRecordApi provide(Retrofit retrofit) {
        // If the module returns null, this check throws a NullPointerException rather than
        // injecting null.
        return (StudyRecordApi) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideStudyRecordsService(retrofit));
    }

    @Override
    public StudyRecordApi get() {
        return provide(this.inputProvider.get());
    }
}
