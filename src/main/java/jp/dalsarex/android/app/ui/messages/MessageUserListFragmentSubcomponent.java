/*
 * Declares the Dagger injector for MessageUserListFragment along with the factory that creates one
 * for each fragment instance.
 */
package jp.dalsarex.android.app.ui.messages;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.messages.user.MessageUserListFragment;

public interface MessageUserListFragmentSubcomponent extends AndroidInjector<MessageUserListFragment> {
  interface Factory extends AndroidInjector.Factory<MessageUserListFragment> {}
}
