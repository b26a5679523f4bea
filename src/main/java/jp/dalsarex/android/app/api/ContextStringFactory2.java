package jp.dalsarex.android.app.api;

import android.content.Context;

/**
 * Supplies the API URL string from ApiServiceProvider.getApiUrl, read from the Context that
 * provider returns on each get().
 */
public final class ContextStringFactory2 implements f.b.d_2<String> {
  private final g.a.a<Context> provider;

  public ContextStringFactory2(g.a.a<Context> provider) {
    this.provider = provider;
  }

  public static ContextStringFactory2 create(g.a.a<Context> provider) {
    return new ContextStringFactory2(provider);
  }

  public static String proxyProvideUrl(Context context) {
    String url = ApiServiceProvider.INSTANCE.getApiUrl(context);
    f.b.h_2.e(url);
    return url;
  }

  @Override
  public String get() {
    return proxyProvideUrl(provider.get());
  }
}
