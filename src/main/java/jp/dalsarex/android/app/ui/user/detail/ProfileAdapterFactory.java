package jp.dalsarex.android.app.ui.user.detail;

import f.b.d_2;

import g.a.a;

/**
 * Each get() returns a new UserProfileNavigator. The preferences repository is read at that
 * moment, not at construction.
 */
public final class ProfileAdapterFactory implements d_2<UserProfileNavigator> {
  private final a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider;

  public ProfileAdapterFactory(
      a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static ProfileAdapterFactory create(
      a<jp.dalsarex.android.app.repository.PreferencesRepository> preferencesRepositoryProvider) {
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
