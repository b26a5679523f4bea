package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies TagsApi via provideTagsService; every get() calls both provider.get() and that method
 * again.
 */
public final class TaskServiceFactory implements Factory<TagsApi> {
  private final Provider<Retrofit> provider;

  public TaskServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static TaskServiceFactory create(Provider<Retrofit> provider) {
    return new TaskServiceFactory(provider);
  }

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
