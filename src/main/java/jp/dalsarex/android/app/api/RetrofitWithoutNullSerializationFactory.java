/*
 * Wires a Retrofit instance the same way as the plain Retrofit factory, but the instance comes
 * from createRetrofitWithoutNullSerialization; the client and base URL are fetched from their
 * providers on every get(), with no caching, so each call gets whatever that builder returns.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class RetrofitWithoutNullSerializationFactory implements Factory<Retrofit> {
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<String> baseUrlProvider;

    public RetrofitWithoutNullSerializationFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        this.clientProvider = clientProvider;
        this.baseUrlProvider = baseUrlProvider;
    }

    public static RetrofitWithoutNullSerializationFactory create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
        return new RetrofitWithoutNullSerializationFactory(clientProvider, baseUrlProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient client, String baseUrl) {
        Retrofit retrofit = ApiServiceProvider.INSTANCE.createRetrofitWithoutNullSerialization(client, baseUrl);
        // The return value of the check is ignored; the call only throws a NullPointerException
        // when the builder yields null.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.clientProvider.get(), this.baseUrlProvider.get());
    }
}
