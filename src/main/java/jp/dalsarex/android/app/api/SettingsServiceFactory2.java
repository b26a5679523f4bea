package jp.dalsarex.android.app.api;

/**
 * Supplies ShippingAddressApi via provideUserDestinationsService, matching that interface's
 * "user_destinations" path.
 */
public final class SettingsServiceFactory2 implements f.b.d_2<ShippingAddressApi> {
  private final g.a.a<l.u> provider;

  public SettingsServiceFactory2(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static SettingsServiceFactory2 create(g.a.a<l.u> provider) {
    return new SettingsServiceFactory2(provider);
  }

  public static ShippingAddressApi proxyProvideSettingsService(l.u retrofit) {
    ShippingAddressApi service = ApiServiceProvider.INSTANCE.provideUserDestinationsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public ShippingAddressApi get() {
    return proxyProvideSettingsService(provider.get());
  }
}
