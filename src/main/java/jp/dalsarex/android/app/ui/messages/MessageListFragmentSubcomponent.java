/*
 * Declares the Dagger injector for MessageListFragment and the factory that creates one for each
 * fragment instance.
 */
package jp.dalsarex.android.app.ui.messages;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.messages.top.MessageListFragment;

public interface MessageListFragmentSubcomponent extends AndroidInjector<MessageListFragment> {
  interface Factory extends AndroidInjector.Factory<MessageListFragment> {}
}
