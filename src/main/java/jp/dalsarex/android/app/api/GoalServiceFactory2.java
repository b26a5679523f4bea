package jp.dalsarex.android.app.api;

/**
 * Supplies TimelineEventApi through provideTimelineEventsService, using a new provider.get() call
 * on each get().
 */
public final class GoalServiceFactory2 implements f.b.d_2<TimelineEventApi> {
  private final g.a.a<l.u> provider;

  public GoalServiceFactory2(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static GoalServiceFactory2 create(g.a.a<l.u> provider) {
    return new GoalServiceFactory2(provider);
  }

  public static TimelineEventApi proxyProvideGoalService(l.u retrofit) {
    TimelineEventApi service = ApiServiceProvider.INSTANCE.provideTimelineEventsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public TimelineEventApi get() {
    return proxyProvideGoalService(provider.get());
  }
}
