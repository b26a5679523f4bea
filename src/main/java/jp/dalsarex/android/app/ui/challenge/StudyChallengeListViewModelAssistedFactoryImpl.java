package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StudyChallengeListViewModelAssistedFactoryImpl implements StudyChallengeListViewModel.Factory {
  private final StudyChallengeListViewModelFactory factory;

  StudyChallengeListViewModelAssistedFactoryImpl(StudyChallengeListViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public StudyChallengeListViewModel create(StudyChallengeListFragment.Mode mode,
      ChallengePeriod week, String username) {
    return factory.createItem(mode, week, username);
  }

  public static Provider<StudyChallengeListViewModel.Factory> create(
      StudyChallengeListViewModelFactory factory) {
    return InstanceFactory.create(new StudyChallengeListViewModelAssistedFactoryImpl(factory));
  }
}
