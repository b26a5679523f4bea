/*
 * Builds a FaqViewModel on each get call, pulling a RemoteConfigRepository from the provider every
 * time.
 */
package jp.dalsarex.android.app.ui.help;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.RemoteConfigRepository;

public final class FaqViewModelFactory implements Factory<FaqViewModel> {
  private final Provider<RemoteConfigRepository> repositoryProvider;

  public FaqViewModelFactory(Provider<RemoteConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    // Whether the view models share one repository depends only on what the supplied provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static FaqViewModelFactory create(
      Provider<RemoteConfigRepository> repositoryProvider) {
    return new FaqViewModelFactory(repositoryProvider);
  }

  /**
   * Lets callers build the view model directly from a repository they already hold, without going
   * through a provider.
   */
  public static FaqViewModel newInstance(RemoteConfigRepository repository) {
    return new FaqViewModel(repository);
  }
}
