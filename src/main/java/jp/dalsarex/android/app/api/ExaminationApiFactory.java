/*
 * Hands ExaminationApi instances to Dagger through the static proxy, which asks ApiServiceProvider
 * for the service built on the given Retrofit and rejects a null result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ExaminationApi via provideMeExaminationsService; each get() calls provider.get() and
 * that method again.
 */
public final class ExaminationApiFactory implements Factory<ExaminationApi> {
  /**
   * This is the factory's only state, and it is read on every get.
   */
  private final Provider<Retrofit> provider;

  public ExaminationApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ExaminationApiFactory create(Provider<Retrofit> provider) {
    return new ExaminationApiFactory(provider);
  }

  public static ExaminationApi proxyProvideExamRecordService(Retrofit retrofit) {
    ExaminationApi service = ApiServiceProvider.INSTANCE.provideMeExaminationsService(retrofit);
    // A null from the provide method throws a NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public ExaminationApi get() {
    return proxyProvideExamRecordService(provider.get());
  }
}
