package jp.dalsarex.android.app.api;

/**
 * Supplies UserEventApi via provideUserEventsService; the static proxy builds it from an l.u
 * without a factory instance.
 */
public final class UserEventServiceFactory implements f.b.d_2<UserEventApi> {
  private final g.a.a<l.u> provider;

  public UserEventServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static UserEventServiceFactory create(g.a.a<l.u> provider) {
    return new UserEventServiceFactory(provider);
  }

  public static UserEventApi proxyProvideUserEventService(l.u retrofit) {
    UserEventApi service = ApiServiceProvider.INSTANCE.provideUserEventsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public UserEventApi get() {
    return proxyProvideUserEventService(provider.get());
  }
}
