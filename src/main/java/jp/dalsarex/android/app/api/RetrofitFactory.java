/*
 * Builds a Retrofit instance for Dagger from an OkHttpClient and a base URL string, both pulled
 * from their providers on each get() and handed to ApiServiceProvider.INSTANCE.createRetrofit.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> baseUrlProvider;

  public RetrofitFactory(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    this.clientProvider = clientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(clientProvider.get(), baseUrlProvider.get());
  }

  public static RetrofitFactory create(Provider<OkHttpClient> clientProvider, Provider<String> baseUrlProvider) {
    return new RetrofitFactory(clientProvider, baseUrlProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, String baseUrl) {
    // checkNotNullFromProvides throws on a null result and otherwise passes the same instance
    // back, so it can wrap the return value directly.
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.createRetrofit(client, baseUrl));
  }
}
