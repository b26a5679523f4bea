/*
 * Implements Dagger's Factory for UserTagsViewModel. Each call to get takes a UserTagRepository
 * from the provider and passes it to the constructor.
 */
package jp.dalsarex.android.app.ui.settings.choice;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.UserTagRepository;

public final class ChoiceUserTagsViewModelFactory implements Factory<UserTagsViewModel> {
  private final Provider<UserTagRepository> provider;

  public ChoiceUserTagsViewModelFactory(Provider<UserTagRepository> provider) {
    this.provider = provider;
  }

  public static ChoiceUserTagsViewModelFactory create(Provider<UserTagRepository> provider) {
    return new ChoiceUserTagsViewModelFactory(provider);
  }

  public static UserTagsViewModel newInstance(UserTagRepository repository) {
    return new UserTagsViewModel(repository);
  }

  @Override
  public UserTagsViewModel get() {
    // Returns a new view model per call rather than caching one.
    return newInstance(provider.get());
  }
}
