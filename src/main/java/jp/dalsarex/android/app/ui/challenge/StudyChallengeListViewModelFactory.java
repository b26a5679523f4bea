/*
 * Builds StudyChallengeListViewModel by combining three call-time values (a fragment Mode, a
 * ChallengePeriod and a user ID string) with a MeRepository and a UserStudyChallengesRepository,
 * each taken from its provider. createItem reads both providers on every call, so whether view
 * models share repositories depends on how those providers are scoped. It does not implement
 * Dagger's Factory because the view model needs arguments that are only known at call time.
 * newInstance fixes the constructor order: mode, period, user ID, session, then the challenges
 * repository. Changing the view model constructor means updating newInstance and createItem
 * together.
 */
package jp.dalsarex.android.app.ui.challenge;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.UserStudyChallengesRepository;

public final class StudyChallengeListViewModelFactory {
  private final Provider<MeRepository> sessionProvider;

  private final Provider<UserStudyChallengesRepository> challengesRepositoryProvider;

  public StudyChallengeListViewModelFactory(Provider<MeRepository> sessionProvider,
      Provider<UserStudyChallengesRepository> challengesRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.challengesRepositoryProvider = challengesRepositoryProvider;
  }

  public StudyChallengeListViewModel createItem(StudyChallengeListFragment.Mode mode,
      ChallengePeriod challengePeriod, String userId) {
    return newInstance(mode, challengePeriod, userId, sessionProvider.get(), challengesRepositoryProvider.get());
  }

  public static StudyChallengeListViewModelFactory create(Provider<MeRepository> sessionProvider,
      Provider<UserStudyChallengesRepository> challengesRepositoryProvider) {
    return new StudyChallengeListViewModelFactory(sessionProvider, challengesRepositoryProvider);
  }

  public static StudyChallengeListViewModel newInstance(StudyChallengeListFragment.Mode mode,
      ChallengePeriod challengePeriod, String userId, MeRepository session,
      UserStudyChallengesRepository challengesRepository) {
    return new StudyChallengeListViewModel(mode, challengePeriod, userId, session, challengesRepository);
  }
}
