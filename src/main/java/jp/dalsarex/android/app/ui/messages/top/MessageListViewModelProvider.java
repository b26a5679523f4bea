/*
 * Dagger Factory for MessageListViewModel, which needs only a MessageRepository. Every get()
 * resolves the repository provider and builds a new view model through newInstance, so no instance
 * is cached here. create is a static alias for the constructor, and newInstance serves callers
 * that already hold a repository.
 */
package jp.dalsarex.android.app.ui.messages.top;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.MessageRepository;

public final class MessageListViewModelProvider implements Factory<MessageListViewModel> {
  private final Provider<MessageRepository> messageRepositoryProvider;

  public MessageListViewModelProvider(Provider<MessageRepository> messageRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageListViewModel get() {
    return newInstance(messageRepositoryProvider.get());
  }

  public static MessageListViewModelProvider create(
      Provider<MessageRepository> messageRepositoryProvider) {
    return new MessageListViewModelProvider(messageRepositoryProvider);
  }

  public static MessageListViewModel newInstance(MessageRepository messageRepository) {
    return new MessageListViewModel(messageRepository);
  }
}
