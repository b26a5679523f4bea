/*
 * Bridges Dagger to ApiServiceProvider for TagsApi. The factory keeps only the Retrofit provider,
 * and proxyProvideTaskService is the one place that calls the provides method and checks its
 * result.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies TagsApi via provideTagsService; every get() calls both provider.get() and that method
 * again.
 */
public final class TagsApiFactory implements Factory<TagsApi> {
  private final Provider<Retrofit> provider;

  public TagsApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static TagsApiFactory create(Provider<Retrofit> provider) {
    return new TagsApiFactory(provider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can build the service without a factory. A
   * null service throws NullPointerException here instead of being returned.
   */
  public static TagsApi proxyProvideTaskService(Retrofit retrofit) {
    TagsApi service = ApiServiceProvider.INSTANCE.provideTagsService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public TagsApi get() {
    return proxyProvideTaskService(provider.get());
  }
}
