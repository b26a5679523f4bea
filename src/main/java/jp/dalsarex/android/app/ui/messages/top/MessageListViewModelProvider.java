package jp.dalsarex.android.app.ui.messages.top;

import f.b.d_2;

import g.a.a;

import jp.dalsarex.android.app.repository.MessageRepository;

/**
 * Supplies MessageListViewModel instances, each backed by whatever the held repository field
 * returns.
 */
public final class MessageListViewModelProvider implements d_2<MessageListViewModel> {
  private final a<MessageRepository> messageRepositoryProvider;

  public MessageListViewModelProvider(a<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  /**
   * Builds a new view model on every call and fetches the repository again each time; no instance
   * is reused.
   */
  @Override
  public MessageListViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static MessageListViewModelProvider create(
      a<MessageRepository> messageRepositoryProvider) {
    return new MessageListViewModelProvider(messageRepositoryProvider);
  }

  public static MessageListViewModel newInstance(MessageRepository messageRepository) {
    return new MessageListViewModel(messageRepository);
  }
}
