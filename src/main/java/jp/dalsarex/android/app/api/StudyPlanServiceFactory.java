package jp.dalsarex.android.app.api;

/**
 * Supplies LearningCategoryApi via provideBookshelfCategoryService; the l.u is taken from provider
 * on every get().
 */
public final class StudyPlanServiceFactory implements f.b.d_2<LearningCategoryApi> {
  private final g.a.a<l.u> provider;

  public StudyPlanServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static StudyPlanServiceFactory create(g.a.a<l.u> provider) {
    return new StudyPlanServiceFactory(provider);
  }

  public static LearningCategoryApi proxyProvideStudyPlanService(l.u retrofit) {
    LearningCategoryApi service = ApiServiceProvider.INSTANCE.provideBookshelfCategoryService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public LearningCategoryApi get() {
    return proxyProvideStudyPlanService(provider.get());
  }
}
