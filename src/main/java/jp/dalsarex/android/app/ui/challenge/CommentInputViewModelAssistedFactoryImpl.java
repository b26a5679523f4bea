/*
 * Implements CommentInputViewModel.Factory by passing the runtime rewardId and input to
 * CommentInputViewModelFactory.createItem, which adds the injected repository. The static create
 * wraps one adapter instance in a provider, so that same instance is handed out on every request.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentInputViewModelAssistedFactoryImpl implements CommentInputViewModel.Factory {
  private final CommentInputViewModelFactory factory;

  CommentInputViewModelAssistedFactoryImpl(CommentInputViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public CommentInputViewModel create(int rewardId, String input) {
    return factory.createItem(rewardId, input);
  }

  public static Provider<CommentInputViewModel.Factory> create(CommentInputViewModelFactory factory) {
    return InstanceFactory.create(new CommentInputViewModelAssistedFactoryImpl(factory));
  }
}
