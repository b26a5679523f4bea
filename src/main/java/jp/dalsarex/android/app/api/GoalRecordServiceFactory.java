package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies RecordApi via provideMeRecordsService from the Retrofit provider returns; nothing is cached
 * between calls.
 */
public final class GoalRecordServiceFactory implements Factory<RecordApi> {
  private final Provider<Retrofit> provider;

  public GoalRecordServiceFactory(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  public static GoalRecordServiceFactory create(Provider<Retrofit> provider) {
    return new GoalRecordServiceFactory(provider);
  }

  public static RecordApi proxyProvideGoalRecordService(Retrofit retrofit) {
    RecordApi service = ApiServiceProvider.INSTANCE.provideMeRecordsService(retrofit);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public RecordApi get() {
    return proxyProvideGoalRecordService(provider.get());
  }
}
