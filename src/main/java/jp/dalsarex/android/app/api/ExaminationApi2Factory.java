package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * An instance factory for ExaminationApi2.
 */
public final class ExaminationApi2Factory implements Factory<ExaminationApi2> {
    private final Provider<Retrofit> provider;

    public ExaminationApi2Factory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ExaminationApi2Factory create(Provider<Retrofit> provider) {
        return new ExaminationApi2Factory(provider);
    }

    /**
     * The type is ExaminationApi2, though the builder method is named provideExaminationsService.
     */
    public static ExaminationApi2 provideInstance(Retrofit retrofit) {
        ExaminationApi2 api = ApiServiceProvider.INSTANCE.provideExaminationsService(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public ExaminationApi2 get() {
        // Each call fetches retrofit and builds again; nothing is cached.
        return provideInstance(provider.get());
    }
}
