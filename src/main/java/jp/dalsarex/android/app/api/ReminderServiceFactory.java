package jp.dalsarex.android.app.api;

/**
 * Supplies LeaveApi through provideLeaveService; the l.u comes from provider again on each get().
 */
public final class ReminderServiceFactory implements f.b.d_2<LeaveApi> {
  private final g.a.a<l.u> provider;

  public ReminderServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static ReminderServiceFactory create(g.a.a<l.u> provider) {
    return new ReminderServiceFactory(provider);
  }

  public static LeaveApi proxyProvideReminderService(l.u retrofit) {
    LeaveApi service = ApiServiceProvider.INSTANCE.provideLeaveService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public LeaveApi get() {
    return proxyProvideReminderService(provider.get());
  }
}
