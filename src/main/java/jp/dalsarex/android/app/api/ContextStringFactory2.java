package jp.dalsarex.android.app.api;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the API URL string from ApiServiceProvider.getApiUrl, read from the Context that
 * provider returns on each get().
 */
public final class ContextStringFactory2 implements Factory<String> {
  private final Provider<Context> provider;

  public ContextStringFactory2(Provider<Context> provider) {
    this.provider = provider;
  }

  public static ContextStringFactory2 create(Provider<Context> provider) {
    return new ContextStringFactory2(provider);
  }

  public static String proxyProvideUrl(Context context) {
    String url = ApiServiceProvider.INSTANCE.getApiUrl(context);
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }

  @Override
  public String get() {
    return proxyProvideUrl(provider.get());
  }
}
