package jp.dalsarex.android.app.api;

/**
 * Supplies TagsApi via provideTagsService; every get() calls both provider.get() and that method
 * again.
 */
public final class TaskServiceFactory implements f.b.d_2<TagsApi> {
  private final g.a.a<l.u> provider;

  public TaskServiceFactory(g.a.a<l.u> provider) {
    this.provider = provider;
  }

  public static TaskServiceFactory create(g.a.a<l.u> provider) {
    return new TaskServiceFactory(provider);
  }

  public static TagsApi proxyProvideTaskService(l.u retrofit) {
    TagsApi service = ApiServiceProvider.INSTANCE.provideTagsService(retrofit);
    f.b.h_2.e(service);
    return service;
  }

  @Override
  public TagsApi get() {
    return proxyProvideTaskService(provider.get());
  }
}
