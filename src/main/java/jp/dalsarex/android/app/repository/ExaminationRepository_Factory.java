/*
 * Supplies ExaminationRepository objects from an ExaminationsApi provider: create builds the
 * factory, and get fetches the api and forwards it to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.ExaminationsApi;

public final class ExaminationRepository_Factory implements dagger.internal.Factory<ExaminationRepository> {
  private final Provider<ExaminationsApi> provider;

  public ExaminationRepository_Factory(Provider<ExaminationsApi> provider) {
    this.provider = provider;
  }

  @Override
  public ExaminationRepository get() {
    // The api is fetched on each call and never at construction, so whether the same api object is
    // reused depends on the provider.
    return newInstance(provider.get());
  }

  public static ExaminationRepository_Factory create(Provider<ExaminationsApi> provider) {
    return new ExaminationRepository_Factory(provider);
  }

  /**
   * Takes ExaminationsApi, the only api this repository receives. A new instance is returned per
   * call.
   */
  public static ExaminationRepository newInstance(ExaminationsApi api) {
    return new ExaminationRepository(api);
  }
}
