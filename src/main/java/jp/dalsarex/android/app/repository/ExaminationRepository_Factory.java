package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.ExaminationApi2;

public final class ExaminationRepository_Factory implements dagger.internal.Factory<ExaminationRepository> {
  private final Provider<ExaminationApi2> provider;

  public ExaminationRepository_Factory(Provider<ExaminationApi2> provider) {
    this.provider = provider;
  }

  @Override
  public ExaminationRepository get() {
    return newInstance(provider.get());
  }

  public static ExaminationRepository_Factory create(Provider<ExaminationApi2> provider) {
    return new ExaminationRepository_Factory(provider);
  }

  /**
   * Takes ExaminationApi2, the only api this repository receives. A new instance is returned per
   * call.
   */
  public static ExaminationRepository newInstance(ExaminationApi2 api) {
    return new ExaminationRepository(api);
  }
}
