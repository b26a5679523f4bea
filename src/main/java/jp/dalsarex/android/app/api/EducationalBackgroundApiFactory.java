/*
 * Builds an EducationalBackgroundApi for Dagger: get() takes a Retrofit from the injected provider
 * and passes it to ApiServiceProvider, and provideInstance does the same for a caller already
 * holding a Retrofit.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * An instance factory for {@link EducationalBackgroundApi}.
 */
public final class EducationalBackgroundApiFactory implements Factory<EducationalBackgroundApi> {

    private final Provider<Retrofit> provider;

    public EducationalBackgroundApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static EducationalBackgroundApiFactory create(Provider<Retrofit> provider) {
        return new EducationalBackgroundApiFactory(provider);
    }

    public static EducationalBackgroundApi provideInstance(Retrofit retrofit) {
        EducationalBackgroundApi api = ApiServiceProvider.INSTANCE.provideEducationalBackgroundService(retrofit);
        // A null result fails here with a NullPointerException rather than being injected.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public EducationalBackgroundApi get() {
        return provideInstance(provider.get());
    }
}
