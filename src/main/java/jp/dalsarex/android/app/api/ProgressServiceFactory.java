package jp.dalsarex.android.app.api;

/**
 * Supplies AddressesService via provideAddressesService; no instance is kept between get() calls.
 */
public final class ProgressServiceFactory implements f.b.d_2<AddressesService> {
  private final g.a.a<l.u> provider;

  public ProgressServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static ProgressServiceFactory create(g.a.a<l.u> provider) {
    return new ProgressServiceFactory(provider);
  }

  public static AddressesService proxyProvideProgressService(l.u retrofit) {
    AddressesService service = ApiServiceProvider.INSTANCE.provideAddressesService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public AddressesService get() {
    return proxyProvideProgressService(provider.get());
  }
}
