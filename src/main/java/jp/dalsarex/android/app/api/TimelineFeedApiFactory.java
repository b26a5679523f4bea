/*
 * Dagger factory for TimelineFeedApi. The stored Retrofit provider is read on each get, and the
 * Retrofit it yields is passed to proxyProvideLessonService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies TimelineFeedApi via provideTimelineFeedsService; the static proxy lets callers build it
 * without a factory instance.
 */
public final class TimelineFeedApiFactory implements Factory<TimelineFeedApi> {
  /**
   * Whether successive services share one Retrofit depends on how this provider is scoped.
   */
  private final Provider<Retrofit> provider;

  public TimelineFeedApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static TimelineFeedApiFactory create(Provider<Retrofit> provider) {
    return new TimelineFeedApiFactory(provider);
  }

  /**
   * Calls ApiServiceProvider.INSTANCE.provideTimelineFeedsService and throws NullPointerException
   * on a null result instead of returning it.
   */
  public static TimelineFeedApi proxyProvideLessonService(Retrofit retrofit) {
    TimelineFeedApi service = ApiServiceProvider.INSTANCE.provideTimelineFeedsService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public TimelineFeedApi get() {
    return proxyProvideLessonService(provider.get());
  }
}
