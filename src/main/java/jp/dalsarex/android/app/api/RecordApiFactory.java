/*
 * Dagger factory for the records service: create wraps a Retrofit provider, and get() resolves it
 * and routes the Retrofit through proxyProvideGoalRecordService, which callers already holding a
 * Retrofit can use directly.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies RecordApi via provideMeRecordsService from the Retrofit provider returns; nothing is cached
 * between calls.
 */
public final class RecordApiFactory implements Factory<RecordApi> {
  private final Provider<Retrofit> provider;

  public RecordApiFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static RecordApiFactory create(Provider<Retrofit> provider) {
    return new RecordApiFactory(provider);
  }

  public static RecordApi proxyProvideGoalRecordService(Retrofit retrofit) {
    RecordApi service = ApiServiceProvider.INSTANCE.provideMeRecordsService(retrofit);
    // A null service throws here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public RecordApi get() {
    return proxyProvideGoalRecordService(provider.get());
  }
}
