/*
 * Adapts AuthSessionCreator to the AuthExternalViewModel.Factory interface, so a session key
 * string becomes a ready AuthExternalViewModel.
 */
package jp.dalsarex.android.app.auth;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthExternalViewModelFactoryImpl implements AuthExternalViewModel.Factory {

  private final AuthSessionCreator creator;

  AuthExternalViewModelFactoryImpl(AuthSessionCreator creator) {
    this.creator = creator;
  }

  @Override
  public AuthExternalViewModel create(String key) {
    return creator.createAuthSession(key);
  }

  /**
   * Wraps one factory instance in a provider; every get() on the returned provider yields that
   * same object.
   */
  public static Provider<AuthExternalViewModel.Factory> provide(
      AuthSessionCreator creator) {
    return InstanceFactory.create(new AuthExternalViewModelFactoryImpl(creator));
  }
}
