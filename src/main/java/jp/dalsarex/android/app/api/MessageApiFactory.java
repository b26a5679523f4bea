/*
 * Supplies MessageApi to Dagger by fetching Retrofit from the provider and passing it to
 * ApiServiceProvider.provideMessagesService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MessageApiFactory implements Factory<MessageApi> {
  private final Provider<Retrofit> provider;

  public MessageApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public MessageApi get() {
    return provideService(provider.get());
  }

  public static MessageApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MessageApiFactory(retrofitProvider);
  }

  public static MessageApi provideService(Retrofit retrofit) {
    // A null from the delegate becomes a NullPointerException here, so injection never receives a
    // missing MessageApi.
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideMessagesService(retrofit));
  }
}
