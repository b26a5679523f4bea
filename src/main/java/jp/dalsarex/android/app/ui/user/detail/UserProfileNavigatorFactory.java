/*
 * A Dagger Factory that builds a new UserProfileNavigator from a PreferencesRepository. The
 * repository is fetched from its provider only when get() runs. create wraps a provider, and
 * newInstance takes a repository directly.
 */
package jp.dalsarex.android.app.ui.user.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileNavigatorFactory implements Factory<UserProfileNavigator> {
  private final Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

  public UserProfileNavigatorFactory(
      Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static UserProfileNavigatorFactory create(
      Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
    return new UserProfileNavigatorFactory(preferencesRepositoryProvider);
  }

  public static UserProfileNavigator newInstance(
      jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
    return new UserProfileNavigator(preferencesRepository);
  }

  @Override
  public UserProfileNavigator get() {
    // Nothing is cached here, so two get() calls produce two separate navigators.
    return newInstance(preferencesRepositoryProvider.get());
  }
}
