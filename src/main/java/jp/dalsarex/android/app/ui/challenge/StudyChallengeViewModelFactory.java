/*
 * A Dagger factory that builds a new StudyChallengeViewModel each time get is called, from a
 * MeRepository and a UserStudyChallengesRepository taken from their providers. get reads both
 * providers on every call, so whether view models share repositories depends on how those
 * providers are scoped. create only stores the providers. newInstance builds a view model directly
 * from instances already in hand, with the session first and the challenges repository second.
 */
package jp.dalsarex.android.app.ui.challenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MeRepository;
import jp.dalsarex.android.app.repository.UserStudyChallengesRepository;

public final class StudyChallengeViewModelFactory implements Factory<StudyChallengeViewModel> {
  private final Provider<MeRepository> sessionProvider;

  private final Provider<UserStudyChallengesRepository> repositoryProvider;

  public StudyChallengeViewModelFactory(Provider<MeRepository> sessionProvider,
      Provider<UserStudyChallengesRepository> repositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StudyChallengeViewModel get() {
    // The session is read before the repository, in the same order newInstance and the view
    // model's constructor expect.
    return newInstance(sessionProvider.get(), repositoryProvider.get());
  }

  public static StudyChallengeViewModelFactory create(Provider<MeRepository> sessionProvider,
      Provider<UserStudyChallengesRepository> repositoryProvider) {
    return new StudyChallengeViewModelFactory(sessionProvider, repositoryProvider);
  }

  public static StudyChallengeViewModel newInstance(MeRepository session,
      UserStudyChallengesRepository repository) {
    return new StudyChallengeViewModel(session, repository);
  }
}
