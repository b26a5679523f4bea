/*
 * Builds StudyChallengeInputViewModel from two call-time arguments plus a Context and a
 * MeRepository, each taken from its own provider. createItem reads both providers on every call,
 * so sharing between view models depends on how those providers are scoped. newInstance fixes the
 * constructor order: the String, the int, the context, then the session. Changing either signature
 * means keeping this order in line with StudyChallengeInputViewModelAssistedFactoryImpl, which
 * passes the String and int by position.
 */
package jp.dalsarex.android.app.ui.challenge;

import android.content.Context;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;

public final class StudyChallengeInputViewModelFactory {
  private final Provider<Context> contextProvider;

  private final Provider<MeRepository> sessionProvider;

  public StudyChallengeInputViewModelFactory(Provider<Context> contextProvider, Provider<MeRepository> sessionProvider) {
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
  }

  public StudyChallengeInputViewModel createItem(String year, int input) {
    return newInstance(year, input, contextProvider.get(), sessionProvider.get());
  }

  public static StudyChallengeInputViewModelFactory create(Provider<Context> contextProvider,
      Provider<MeRepository> sessionProvider) {
    return new StudyChallengeInputViewModelFactory(contextProvider, sessionProvider);
  }

  public static StudyChallengeInputViewModel newInstance(String year, int input, Context context,
      MeRepository session) {
    return new StudyChallengeInputViewModel(year, input, context, session);
  }
}
