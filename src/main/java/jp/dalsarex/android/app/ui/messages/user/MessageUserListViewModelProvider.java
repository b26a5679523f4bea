/*
 * Dagger Factory for MessageUserListViewModel, which needs only a UsersRepository. Every get()
 * resolves the repository provider and builds a new view model through newInstance, so no instance
 * is cached here. create is a static alias for the constructor, and newInstance serves callers
 * that already hold a repository.
 */
package jp.dalsarex.android.app.ui.messages.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.UsersRepository;

public final class MessageUserListViewModelProvider implements Factory<MessageUserListViewModel> {
  private final Provider<UsersRepository> usersRepositoryProvider;

  public MessageUserListViewModelProvider(Provider<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  @Override
  public MessageUserListViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static MessageUserListViewModelProvider create(
      Provider<UsersRepository> usersRepositoryProvider) {
    return new MessageUserListViewModelProvider(usersRepositoryProvider);
  }

  public static MessageUserListViewModel newInstance(UsersRepository usersRepository) {
    return new MessageUserListViewModel(usersRepository);
  }
}
