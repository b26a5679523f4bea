/*
 * Adapts ConversationUseCaseFactory to the MessageConversationViewModel.Factory interface, so code
 * holding that interface can build a view model from a menu id. create wraps one adapter in a
 * Dagger InstanceFactory, so the returned Provider hands out that same adapter on every get().
 */
package jp.dalsarex.android.app.ui.messages.conversation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ConversationViewModelFactory implements MessageConversationViewModel.Factory {
  private final ConversationUseCaseFactory conversationUseCaseFactory;

  ConversationViewModelFactory(ConversationUseCaseFactory conversationUseCaseFactory) {
    this.conversationUseCaseFactory = conversationUseCaseFactory;
  }

  @Override
  public MessageConversationViewModel create(String menuId) {
    return conversationUseCaseFactory.get(menuId);
  }

  public static Provider<MessageConversationViewModel.Factory> create(
      ConversationUseCaseFactory conversationUseCaseFactory) {
    return InstanceFactory.create(new ConversationViewModelFactory(conversationUseCaseFactory));
  }
}
