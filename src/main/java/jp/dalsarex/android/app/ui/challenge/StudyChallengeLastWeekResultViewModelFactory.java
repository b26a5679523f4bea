/*
 * A Dagger factory that builds a new StudyChallengeLastWeekResultViewModel each time get is
 * called, with a MeRepository from its provider. Because the provider is read on every get,
 * whether view models share one repository depends on how that provider is scoped. The static
 * create and newInstance methods give two entry points: one builds the factory, the other builds a
 * view model from a repository that is already in hand.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;

public final class StudyChallengeLastWeekResultViewModelFactory implements Factory<StudyChallengeLastWeekResultViewModel> {
  private final Provider<MeRepository> sessionProvider;

  public StudyChallengeLastWeekResultViewModelFactory(Provider<MeRepository> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public StudyChallengeLastWeekResultViewModel get() {
    return newInstance(sessionProvider.get());
  }

  public static StudyChallengeLastWeekResultViewModelFactory create(Provider<MeRepository> sessionProvider) {
    return new StudyChallengeLastWeekResultViewModelFactory(sessionProvider);
  }

  public static StudyChallengeLastWeekResultViewModel newInstance(MeRepository session) {
    return new StudyChallengeLastWeekResultViewModel(session);
  }
}
