/*
 * Builds AuthExternalViewModel instances for a given session key by pairing the key with
 * dependencies pulled from three providers. The static create method and the constructor are
 * equivalent. newInstance takes dependencies that are already resolved, while createAuthSession
 * resolves them from the providers on each call and then delegates to newInstance.
 */
package jp.dalsarex.android.app.auth;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.PreferencesRepository;
import jp.dalsarex.android.app.repository.PublicFunctionsRepository;

public final class AuthSessionCreator {
  private final Provider<PreferencesRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PublicFunctionsRepository> publicFunctionsRepositoryProvider;

  public AuthSessionCreator(
      Provider<PreferencesRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<PublicFunctionsRepository> publicFunctionsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
    this.publicFunctionsRepositoryProvider = publicFunctionsRepositoryProvider;
  }

  public static AuthSessionCreator create(
      Provider<PreferencesRepository> repositoryProvider,
      Provider<Context> contextProvider,
      Provider<PublicFunctionsRepository> publicFunctionsRepositoryProvider) {
    return new AuthSessionCreator(
        repositoryProvider, contextProvider, publicFunctionsRepositoryProvider);
  }

  public static AuthExternalViewModel newInstance(
      String sessionKey,
      PreferencesRepository repository,
      Context context,
      PublicFunctionsRepository publicFunctionsRepository) {
    return new AuthExternalViewModel(sessionKey, repository, context, publicFunctionsRepository);
  }

  /**
   * Calls every provider anew on each invocation, so two sessions share repositories or context
   * only if those providers hand back the same objects; the key is passed through unchecked, null
   * included.
   */
  public AuthExternalViewModel createAuthSession(String sessionKey) {
    return newInstance(
        sessionKey, repositoryProvider.get(), contextProvider.get(), publicFunctionsRepositoryProvider.get());
  }
}
