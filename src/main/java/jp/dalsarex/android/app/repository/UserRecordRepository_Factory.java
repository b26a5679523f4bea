/*
 * Supplies UserRecordRepository objects by querying a stored UserRecordsApi provider in get and
 * passing the api to newInstance.
 */
package jp.dalsarex.android.app.repository;

import javax.inject.Provider;

import jp.dalsarex.android.app.api.UserRecordsApi;

public final class UserRecordRepository_Factory implements dagger.internal.Factory<UserRecordRepository> {
  private final Provider<UserRecordsApi> provider;

  public UserRecordRepository_Factory(Provider<UserRecordsApi> provider) {
    this.provider = provider;
  }

  @Override
  public UserRecordRepository get() {
    return newInstance(provider.get());
  }

  public static UserRecordRepository_Factory create(Provider<UserRecordsApi> provider) {
    return new UserRecordRepository_Factory(provider);
  }

  public static UserRecordRepository newInstance(UserRecordsApi api) {
    // Can also be called directly with an api, and each call constructs a separate repository.
    return new UserRecordRepository(api);
  }
}
