package jp.dalsarex.android.app.ui.messages.conversation;

import g.a.a;

import jp.dalsarex.android.app.repository.ImageEntriesRepository;
import jp.dalsarex.android.app.repository.MessageRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

/**
 * Builds MessageConversationViewModel instances whose menuId is known only at call time, while the
 * three repositories come from the held fields.
 */
public final class ConversationUseCaseFactory {
  private final a<MessageRepository> messageRepositoryProvider;

  private final a<ImageEntriesRepository> imageEntriesRepositoryProvider;

  private final a<PreferencesRepository> preferencesRepositoryProvider;

  public ConversationUseCaseFactory(
      a<MessageRepository> messageRepositoryProvider,
      a<ImageEntriesRepository> imageEntriesRepositoryProvider,
      a<PreferencesRepository> preferencesRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.imageEntriesRepositoryProvider = imageEntriesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static ConversationUseCaseFactory create(
      a<MessageRepository> messageRepositoryProvider,
      a<ImageEntriesRepository> imageEntriesRepositoryProvider,
      a<PreferencesRepository> preferencesRepositoryProvider) {
    return new ConversationUseCaseFactory(
        messageRepositoryProvider, imageEntriesRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Static path that takes every dependency directly; get() funnels through it, so both paths
   * build the view model the same way.
   */
  public static MessageConversationViewModel newInstance(
      String menuId,
      MessageRepository messageRepository,
      ImageEntriesRepository imageEntriesRepository,
      PreferencesRepository preferencesRepository) {
    return new MessageConversationViewModel(
        menuId, messageRepository, imageEntriesRepository, preferencesRepository);
  }

  /**
   * Each call invokes get() on all three held fields, so nothing is cached here; menuId is passed
   * through unchanged, null included.
   */
  public MessageConversationViewModel get(String menuId) {
    return newInstance(
        menuId,
        messageRepositoryProvider.get(),
        imageEntriesRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }
}
