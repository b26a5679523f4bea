/*
 * Hands ArticlesApi instances to Dagger. get takes a Retrofit from the provider and passes it to
 * ApiServiceProvider through the static method, which checks that the result is non-null.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies ArticlesApi via provideArticleService; nothing is cached, so each get() repeats
 * provider.get() and the build.
 */
public final class ArticlesApiFactory implements Factory<ArticlesApi> {
  private final Provider<Retrofit> provider;

  public ArticlesApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static ArticlesApiFactory create(Provider<Retrofit> provider) {
    return new ArticlesApiFactory(provider);
  }

  public static ArticlesApi proxyProvideTimerService(Retrofit retrofit) {
    ArticlesApi service = ApiServiceProvider.INSTANCE.provideArticleService(retrofit);
    // Throws a NullPointerException if provideArticleService returns null, so get never returns
    // null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public ArticlesApi get() {
    return proxyProvideTimerService(provider.get());
  }
}
