/*
 * Hands Dagger an OpinionApi by passing a provider-supplied Retrofit to
 * ApiServiceProvider.provideOpinionService and rejecting a null result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * An instance factory for {@link OpinionApi}.
 */
public final class OpinionApiFactory implements Factory<OpinionApi> {

    private final Provider<Retrofit> provider;

    public OpinionApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static OpinionApiFactory create(Provider<Retrofit> provider) {
        return new OpinionApiFactory(provider);
    }

    /**
     * Static so callers holding a Retrofit can build the service without constructing a factory or
     * provider.
     */
    public static OpinionApi provideInstance(Retrofit retrofit) {
        OpinionApi api = ApiServiceProvider.INSTANCE.provideOpinionService(retrofit);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public OpinionApi get() {
        // Resolves Retrofit anew on every call.
        return provideInstance(provider.get());
    }
}
