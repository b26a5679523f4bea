package jp.dalsarex.android.app.api;

/**
 * Supplies AdvertisingIdentifierApi through provideAdvertisingIdentifiersService, built from the
 * l.u that provider returns.
 */
public final class AccountServiceFactory implements f.b.d_2<AdvertisingIdentifierApi> {
  private final g.a.a<l.u> provider;

  public AccountServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static AccountServiceFactory create(g.a.a<l.u> provider) {
    return new AccountServiceFactory(provider);
  }

  public static AdvertisingIdentifierApi proxyProvideAccountService(l.u retrofit) {
    AdvertisingIdentifierApi service = ApiServiceProvider.INSTANCE.provideAdvertisingIdentifiersService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public AdvertisingIdentifierApi get() {
    // Calls provider.get() and the provide method again on every get(); nothing is cached here.
    return proxyProvideAccountService(provider.get());
  }
}
