/*
 * Dagger factory that yields an ExaminationsApi by taking a Retrofit from the injected provider
 * and passing it to ApiServiceProvider. It keeps no instance of its own, so each get() runs the
 * provide method again.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * An instance factory for ExaminationsApi.
 */
public final class ExaminationsApiFactory implements Factory<ExaminationsApi> {
    private final Provider<Retrofit> provider;

    public ExaminationsApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static ExaminationsApiFactory create(Provider<Retrofit> provider) {
        return new ExaminationsApiFactory(provider);
    }

    /**
     * The ExaminationsApi comes from the builder method provideExaminationsService.
     */
    public static ExaminationsApi provideInstance(Retrofit retrofit) {
        ExaminationsApi api = ApiServiceProvider.INSTANCE.provideExaminationsService(retrofit);
        // Throws NullPointerException if the provide method returned null, so a null never reaches
        // an injection site.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public ExaminationsApi get() {
        return provideInstance(provider.get());
    }
}
