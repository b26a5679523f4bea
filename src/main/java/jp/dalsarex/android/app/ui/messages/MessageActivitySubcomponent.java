/*
 * Declares the Dagger injector for MessageActivity and the factory that creates one.
 */
package jp.dalsarex.android.app.ui.messages;

import dagger.android.AndroidInjector;

public interface MessageActivitySubcomponent extends AndroidInjector<MessageActivity> {
  interface Factory extends AndroidInjector.Factory<MessageActivity> {}
}
