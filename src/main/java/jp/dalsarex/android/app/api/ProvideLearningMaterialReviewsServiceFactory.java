package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ProvideLearningMaterialReviewsServiceFactory implements Factory<LearningMaterialReviewsService> {
    private final Provider<Retrofit> inputProvider;

    public ProvideLearningMaterialReviewsServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.inputProvider = retrofitProvider;
    }

    public static ProvideLearningMaterialReviewsServiceFactory create(Provider<Retrofit> retrofitProvider) {
        return new ProvideLearningMaterialReviewsServiceFactory(retrofitProvider);
    }

    public static LearningMaterialReviewsService provide(Retrofit retrofit) {
        return (LearningMaterialReviewsService) Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideLearningMaterialReviewsService(retrofit));
    }

    @Override
    public LearningMaterialReviewsService get() {
        return provide(this.inputProvider.get());
    }
}
