/*
 * Supplies the OkHttpClient binding; it needs no dependencies, so one shared factory serves, and
 * get() calls ApiServiceProvider.createHttpClient with a null check.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideService();
  }

  public static OkHttpClient provideService() {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.createHttpClient());
  }

  public static HttpClientFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The holder class delays creating the shared factory until getInstance() first touches it, and
   * JVM class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    private static final HttpClientFactory INSTANCE = new HttpClientFactory();
  }
}
