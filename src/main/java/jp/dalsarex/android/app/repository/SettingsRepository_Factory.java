/*
 * Supplies SettingsRepository objects from two SettingsApi providers and one UserApi provider. The
 * get method pulls a value from each provider, and newInstance passes them on in the same order.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.SettingsApi;
import jp.dalsarex.android.app.api.UserApi;

public final class SettingsRepository_Factory implements dagger.internal.Factory<SettingsRepository> {
  private final Provider<SettingsApi> firstProvider;

  private final Provider<SettingsApi> secondProvider;

  private final Provider<UserApi> thirdProvider;

  public SettingsRepository_Factory(Provider<SettingsApi> firstProvider,
      Provider<SettingsApi> secondProvider,
      Provider<UserApi> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public SettingsRepository get() {
    // Both SettingsApi providers have the same type, so the compiler cannot catch them being
    // swapped; each argument's position must match the constructor's firstApi and secondApi
    // parameters.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }

  public static SettingsRepository_Factory create(Provider<SettingsApi> firstProvider,
      Provider<SettingsApi> secondProvider,
      Provider<UserApi> thirdProvider) {
    return new SettingsRepository_Factory(firstProvider, secondProvider, thirdProvider);
  }

  public static SettingsRepository newInstance(SettingsApi firstApi, SettingsApi secondApi,
      UserApi userApi) {
    return new SettingsRepository(firstApi, secondApi, userApi);
  }
}
