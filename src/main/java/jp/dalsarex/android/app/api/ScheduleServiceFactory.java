package jp.dalsarex.android.app.api;

/**
 * Supplies LearningMaterialApi, built by provideLearningMaterialsService from the l.u that
 * provider returns on each get().
 */
public final class ScheduleServiceFactory implements f.b.d_2<LearningMaterialApi> {
  private final g.a.a<l.u> provider;

  public ScheduleServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static ScheduleServiceFactory create(g.a.a<l.u> provider) {
    return new ScheduleServiceFactory(provider);
  }

  public static LearningMaterialApi proxyProvideScheduleService(l.u retrofit) {
    LearningMaterialApi service = ApiServiceProvider.INSTANCE.provideLearningMaterialsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public LearningMaterialApi get() {
    return proxyProvideScheduleService(provider.get());
  }
}
