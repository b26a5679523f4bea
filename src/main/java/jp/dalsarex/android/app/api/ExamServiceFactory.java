package jp.dalsarex.android.app.api;

/**
 * Supplies AuthApi via provideAuthService, built from the l.u that provider returns on each get().
 */
public final class ExamServiceFactory implements f.b.d_2<AuthApi> {
  private final g.a.a<l.u> provider;

  public ExamServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static ExamServiceFactory create(g.a.a<l.u> provider) {
    return new ExamServiceFactory(provider);
  }

  public static AuthApi proxyProvideExamService(l.u retrofit) {
    AuthApi service = ApiServiceProvider.INSTANCE.provideAuthService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public AuthApi get() {
    return proxyProvideExamService(provider.get());
  }
}
