/*
 * Supplies EducationalBackgroundRepository objects: the factory holds an EducationalBackgroundApi
 * provider, and get pulls one api from it and passes it to newInstance, which calls the repository
 * constructor.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.EducationalBackgroundApi;

public final class EducationalBackgroundRepository_Factory implements dagger.internal.Factory<EducationalBackgroundRepository> {
  private final Provider<EducationalBackgroundApi> provider;

  public EducationalBackgroundRepository_Factory(Provider<EducationalBackgroundApi> provider) {
    this.provider = provider;
  }

  @Override
  public EducationalBackgroundRepository get() {
    // Nothing is cached here, so repeated get calls each return a distinct repository.
    return newInstance(provider.get());
  }

  public static EducationalBackgroundRepository_Factory create(
      Provider<EducationalBackgroundApi> provider) {
    return new EducationalBackgroundRepository_Factory(provider);
  }

  public static EducationalBackgroundRepository newInstance(EducationalBackgroundApi api) {
    return new EducationalBackgroundRepository(api);
  }
}
