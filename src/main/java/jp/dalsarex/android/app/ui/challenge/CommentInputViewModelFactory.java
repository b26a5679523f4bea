/*
 * Builds CommentInputViewModel instances from two call-time arguments plus a MeRepository taken
 * from a provider. createItem calls sessionProvider.get() each time, so whether view models share
 * one repository depends on how that provider is scoped. newInstance fixes the constructor
 * argument order: rewardId, input, session.
 */
package jp.dalsarex.android.app.ui.challenge;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;

public final class CommentInputViewModelFactory {
  private final Provider<MeRepository> sessionProvider;

  public CommentInputViewModelFactory(Provider<MeRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public CommentInputViewModel createItem(int rewardId, String input) {
    return newInstance(rewardId, input, sessionProvider.get());
  }

  public static CommentInputViewModelFactory create(Provider<MeRepository> sessionProvider) {
    return new CommentInputViewModelFactory(sessionProvider);
  }

  public static CommentInputViewModel newInstance(int rewardId, String input,
      MeRepository session) {
    return new CommentInputViewModel(rewardId, input, session);
  }
}
