package jp.dalsarex.android.app.api;

/**
 * Supplies UserApi via provideMeService; each get() runs provider.get() and that method again.
 */
public final class SettingsRecordServiceFactory implements f.b.d_2<UserApi> {
  private final g.a.a<l.u> provider;

  public SettingsRecordServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static SettingsRecordServiceFactory create(g.a.a<l.u> provider) {
    return new SettingsRecordServiceFactory(provider);
  }

  public static UserApi proxyProvideSettingsRecordService(l.u retrofit) {
    UserApi service = ApiServiceProvider.INSTANCE.provideMeService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public UserApi get() {
    return proxyProvideSettingsRecordService(provider.get());
  }
}
