package jp.dalsarex.android.app.api;

/**
 * Supplies RecordApi via provideMeRecordsService from the l.u provider returns; nothing is cached
 * between calls.
 */
public final class GoalRecordServiceFactory implements f.b.d_2<RecordApi> {
  private final g.a.a<l.u> provider;

  public GoalRecordServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static GoalRecordServiceFactory create(g.a.a<l.u> provider) {
    return new GoalRecordServiceFactory(provider);
  }

  public static RecordApi proxyProvideGoalRecordService(l.u retrofit) {
    RecordApi service = ApiServiceProvider.INSTANCE.provideMeRecordsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public RecordApi get() {
    return proxyProvideGoalRecordService(provider.get());
  }
}
