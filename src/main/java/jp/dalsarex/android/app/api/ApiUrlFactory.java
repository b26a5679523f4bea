/*
 * Dagger factory for a String binding: each get reads a Context from its provider and passes it to
 * ApiServiceProvider.getApiUrl to obtain the URL.
 */
package jp.dalsarex.android.app.api;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiUrlFactory implements Factory<String> {
  private final Provider<Context> provider;

  public ApiUrlFactory(Provider<Context> provider) {
    this.provider = provider;
  }

  public static ApiUrlFactory create(Provider<Context> provider) {
    return new ApiUrlFactory(provider);
  }

  public static String proxyProvideUrl(Context context) {
    String url = ApiServiceProvider.INSTANCE.getApiUrl(context);
    // A null URL raises NullPointerException here instead of being injected.
    Preconditions.checkNotNullFromProvides(url);
    return url;
  }

  @Override
  public String get() {
    return proxyProvideUrl(provider.get());
  }
}
