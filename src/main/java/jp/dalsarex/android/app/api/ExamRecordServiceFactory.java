package jp.dalsarex.android.app.api;

/**
 * Supplies ExaminationApi via provideMeExaminationsService; each get() calls provider.get() and
 * that method again.
 */
public final class ExamRecordServiceFactory implements f.b.d_2<ExaminationApi> {
  private final g.a.a<l.u> provider;

  public ExamRecordServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static ExamRecordServiceFactory create(g.a.a<l.u> provider) {
    return new ExamRecordServiceFactory(provider);
  }

  public static ExaminationApi proxyProvideExamRecordService(l.u retrofit) {
    ExaminationApi service = ApiServiceProvider.INSTANCE.provideMeExaminationsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public ExaminationApi get() {
    return proxyProvideExamRecordService(provider.get());
  }
}
