package jp.dalsarex.android.app.api;

/**
 * Supplies ArticlesApi via provideArticleService; nothing is cached, so each get() repeats
 * provider.get() and the build.
 */
public final class TimerServiceFactory implements f.b.d_2<ArticlesApi> {
  private final g.a.a<l.u> provider;

  public TimerServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static TimerServiceFactory create(g.a.a<l.u> provider) {
    return new TimerServiceFactory(provider);
  }

  public static ArticlesApi proxyProvideTimerService(l.u retrofit) {
    ArticlesApi service = ApiServiceProvider.INSTANCE.provideArticleService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public ArticlesApi get() {
    return proxyProvideTimerService(provider.get());
  }
}
