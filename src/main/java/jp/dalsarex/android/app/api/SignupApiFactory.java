/*
 * Supplies a SignupApi to Dagger; the instance comes from
 * ApiServiceProvider.provideRegistrationService, fed with a Retrofit taken from the provider on
 * each get().
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SignupApiFactory implements Factory<SignupApi> {

    private final Provider<Retrofit> provider;

    public SignupApiFactory(Provider<Retrofit> provider) {
        this.provider = provider;
    }

    public static SignupApiFactory create(Provider<Retrofit> provider) {
        return new SignupApiFactory(provider);
    }

    /**
     * Usable directly when a Retrofit is already at hand, bypassing the provider.
     */
    public static SignupApi provideInstance(Retrofit retrofit) {
        SignupApi api = ApiServiceProvider.INSTANCE.provideRegistrationService(retrofit);
        // A null service fails here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }

    @Override
    public SignupApi get() {
        return provideInstance(provider.get());
    }
}
