/*
 * Supplies QuizRepository objects: get queries the stored QuizApi provider and hands the api to
 * newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.QuizApi;

public final class QuizRepository_Factory implements dagger.internal.Factory<QuizRepository> {
  private final Provider<QuizApi> provider;

  public QuizRepository_Factory(Provider<QuizApi> provider) {
    this.provider = provider;
  }

  @Override
  public QuizRepository get() {
    // Each call constructs a new repository, and the factory keeps no instance.
    return newInstance(provider.get());
  }

  public static QuizRepository_Factory create(Provider<QuizApi> provider) {
    return new QuizRepository_Factory(provider);
  }

  public static QuizRepository newInstance(QuizApi api) {
    return new QuizRepository(api);
  }
}
