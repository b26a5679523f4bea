package jp.dalsarex.android.app.api;

/**
 * Supplies TimelineFeedApi via provideTimelineFeedsService; the static proxy lets callers build it
 * without a factory instance.
 */
public final class LessonServiceFactory implements f.b.d_2<TimelineFeedApi> {
  private final g.a.a<l.u> provider;

  public LessonServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static LessonServiceFactory create(g.a.a<l.u> provider) {
    return new LessonServiceFactory(provider);
  }

  public static TimelineFeedApi proxyProvideLessonService(l.u retrofit) {
    TimelineFeedApi service = ApiServiceProvider.INSTANCE.provideTimelineFeedsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public TimelineFeedApi get() {
    return proxyProvideLessonService(provider.get());
  }
}
