/*
 * Assigns the view model factory straight into MessageActivity's field, so the field must stay
 * visible from this package.
 */
package jp.dalsarex.android.app.ui.messages;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class MessageActivityMembersInjector {
  public static void injectViewModelFactory(MessageActivity instance,
      ViewModelFactory<MessageViewModel> viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
