/*
 * Adapts a Retrofit provider into a Dagger Factory for TimelineEventApi. create and the
 * constructor only store the provider, and get delegates the building and the null check to the
 * static proxyProvideGoalService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies TimelineEventApi through provideTimelineEventsService, using a new provider.get() call
 * on each get().
 */
public final class TimelineEventApiFactory implements Factory<TimelineEventApi> {
  private final Provider<Retrofit> provider;

  public TimelineEventApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static TimelineEventApiFactory create(Provider<Retrofit> provider) {
    return new TimelineEventApiFactory(provider);
  }

  /**
   * Throws NullPointerException when provideTimelineEventsService returns null, so get never hands
   * out a null service.
   */
  public static TimelineEventApi proxyProvideGoalService(Retrofit retrofit) {
    TimelineEventApi service = ApiServiceProvider.INSTANCE.provideTimelineEventsService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public TimelineEventApi get() {
    return proxyProvideGoalService(provider.get());
  }
}
