/*
 * Supplies UserExaminationRepository objects: create wraps a UserExaminationsApi provider, and get
 * fetches an api from it and passes it to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.UserExaminationsApi;

public final class UserExaminationRepository_Factory implements dagger.internal.Factory<UserExaminationRepository> {
  private final Provider<UserExaminationsApi> provider;

  public UserExaminationRepository_Factory(Provider<UserExaminationsApi> provider) {
    this.provider = provider;
  }

  @Override
  public UserExaminationRepository get() {
    // No instance is cached, so every call returns a distinct repository.
    return newInstance(provider.get());
  }

  public static UserExaminationRepository_Factory create(
      Provider<UserExaminationsApi> provider) {
    return new UserExaminationRepository_Factory(provider);
  }

  public static UserExaminationRepository newInstance(UserExaminationsApi api) {
    return new UserExaminationRepository(api);
  }
}
