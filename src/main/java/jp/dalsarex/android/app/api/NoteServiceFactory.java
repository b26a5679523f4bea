package jp.dalsarex.android.app.api;

/**
 * Supplies LogoutApi via provideLogoutService from whatever l.u provider returns on each get().
 */
public final class NoteServiceFactory implements f.b.d_2<LogoutApi> {
  private final g.a.a<l.u> provider;

  public NoteServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static NoteServiceFactory create(g.a.a<l.u> provider) {
    return new NoteServiceFactory(provider);
  }

  public static LogoutApi proxyProvideNoteService(l.u retrofit) {
    LogoutApi service = ApiServiceProvider.INSTANCE.provideLogoutService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public LogoutApi get() {
    return proxyProvideNoteService(provider.get());
  }
}
