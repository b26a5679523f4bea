/*
 * Declares the Dagger injector for MessageConversationFragment and the factory that creates one
 * for each fragment instance being injected.
 */
package jp.dalsarex.android.app.ui.messages;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.messages.conversation.MessageConversationFragment;

public interface MessageConversationFragmentSubcomponent extends AndroidInjector<MessageConversationFragment> {
  interface Factory extends AndroidInjector.Factory<MessageConversationFragment> {}
}
