/*
 * Builds MessageConversationViewModel instances that need a menu id chosen by the caller plus
 * three repositories. The constructor keeps providers rather than repositories. get(menuId)
 * resolves all three providers only when it is called, then hands the results with the id to
 * newInstance, which is the one place that calls the view model constructor. create is a static
 * alias for the constructor.
 */
package jp.dalsarex.android.app.ui.messages.conversation;

import javax.inject.Provider;

import jp.dalsarex.android.app.repository.ImageEntriesRepository;
import jp.dalsarex.android.app.repository.MessageRepository;
import jp.dalsarex.android.app.repository.PreferencesRepository;

public final class ConversationUseCaseFactory {
  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<ImageEntriesRepository> imageEntriesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ConversationUseCaseFactory(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ImageEntriesRepository> imageEntriesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.imageEntriesRepositoryProvider = imageEntriesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static ConversationUseCaseFactory create(
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<ImageEntriesRepository> imageEntriesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ConversationUseCaseFactory(
        messageRepositoryProvider, imageEntriesRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Static, so a view model can be built from repositories already at hand without any providers;
   * the argument order matches the MessageConversationViewModel constructor.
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
   * Each call constructs a new view model. Each provider is asked again on every call, so whether
   * repositories are shared between view models depends on what the providers return.
   */
  public MessageConversationViewModel get(String menuId) {
    return newInstance(
        menuId,
        messageRepositoryProvider.get(),
        imageEntriesRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }
}
