package jp.dalsarex.android.app.ui.messages.user;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.UsersRepository;

/**
 * Supplies MessageUserListViewModel instances, each backed by whatever the held UsersRepository
 * field returns.
 */
public final class MessageUserListViewModelProvider implements d_2<MessageUserListViewModel> {
  private final a<UsersRepository> usersRepositoryProvider;

  public MessageUserListViewModelProvider(a<UsersRepository> usersRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
  }

  /**
   * Builds a new view model and fetches the repository on every call; nothing is reused between
   * calls.
   */
  @Override
  public MessageUserListViewModel get() {
    return newInstance(usersRepositoryProvider.get());
  }

  public static MessageUserListViewModelProvider create(
      a<UsersRepository> usersRepositoryProvider) {
    return new MessageUserListViewModelProvider(usersRepositoryProvider);
  }

  public static MessageUserListViewModel newInstance(UsersRepository usersRepository) {
    return new MessageUserListViewModel(usersRepository);
  }
}
