/*
 * Dagger factory for LearningMaterialReviewApi. get() reads a Retrofit from the stored provider
 * and hands it to the static provide, which obtains the service from ApiServiceProvider.INSTANCE.
 * Nothing is cached, so every get() repeats that module call.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideLearningMaterialReviewsServiceFactory implements Factory<LearningMaterialReviewApi> {
    private final Provider<Retrofit> inputProvider;

    public ProvideLearningMaterialReviewsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.inputProvider = retrofitProvider;
    }

    public static ProvideLearningMaterialReviewsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProvideLearningMaterialReviewsServiceFactory(retrofitProvider);
    }

    public static LearningMaterialReviewApi provide(Retrofit retrofit) {
        // checkNotNullFromProvides turns a null return from the module into a NullPointerException
        // at injection time.
        return (LearningMaterialReviewApi) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideLearningMaterialReviewsService(retrofit));
    }

    @Override
    public LearningMaterialReviewApi get() {
        return provide(this.inputProvider.get());
    }
}
