package jp.dalsarex.android.app.ui.user.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a new UserProfileNavigator. The preferences repository is read at that
 * moment, not at construction.
 */
public final class ProfileAdapterFactory implements Factory<UserProfileNavigator> {
  private final Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

  public ProfileAdapterFactory(
      Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static ProfileAdapterFactory create(
      Provider<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
    return new ProfileAdapterFactory(preferencesRepositoryProvider);
  }

  public static UserProfileNavigator newInstance(
      jp.dalsarex.android.app.repository.PreferencesRepository preferencesRepository) {
    // Static, so a caller holding a PreferencesRepository can build the navigator without this
    // factory.
    return new UserProfileNavigator(preferencesRepository);
  }

  @Override
  public UserProfileNavigator get() {
    return newInstance(preferencesRepositoryProvider.get());
  }
}
