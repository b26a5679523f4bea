/*
 * Supplies SettingsApi for injection; get() resolves Retrofit only on demand and hands it to
 * ApiServiceProvider.provideSettingsService.
 */
package jp.dalsarex.android.app.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class SettingsApiFactory implements Factory<SettingsApi> {
  private final Provider<Retrofit> provider;

  public SettingsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.provider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    // Nothing is cached, so repeated calls repeat both the provider lookup and the delegate call.
    return provideService(provider.get());
  }

  public static SettingsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SettingsApiFactory(retrofitProvider);
  }

  public static SettingsApi provideService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceProvider.INSTANCE.provideSettingsService(retrofit));
  }
}
