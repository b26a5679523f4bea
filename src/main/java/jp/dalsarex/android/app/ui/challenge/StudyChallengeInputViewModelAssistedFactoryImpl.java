/*
 * Implements StudyChallengeInputViewModel.Factory by passing the runtime String and int to
 * StudyChallengeInputViewModelFactory.createItem. The arguments are passed by position, so the
 * String named unit here becomes the parameter named year there. The static create wraps one
 * adapter instance in a provider.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StudyChallengeInputViewModelAssistedFactoryImpl implements StudyChallengeInputViewModel.Factory {
  private final StudyChallengeInputViewModelFactory factory;

  StudyChallengeInputViewModelAssistedFactoryImpl(StudyChallengeInputViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public StudyChallengeInputViewModel create(String unit, int currentProgress) {
    return factory.createItem(unit, currentProgress);
  }

  public static Provider<StudyChallengeInputViewModel.Factory> create(StudyChallengeInputViewModelFactory factory) {
    return InstanceFactory.create(new StudyChallengeInputViewModelAssistedFactoryImpl(factory));
  }
}
