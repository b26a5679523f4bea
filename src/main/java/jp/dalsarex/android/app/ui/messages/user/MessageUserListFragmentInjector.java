/*
 * Static setters that store two ViewModelFactory objects in a MessageUserListFragment: the
 * MessageViewModel one goes into activityFactory and the MessageUserListViewModel one into
 * factory. They are plain assignments with no null checks.
 */
package jp.dalsarex.android.app.ui.messages.user;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;
import jp.dalsarex.android.app.ui.messages.MessageViewModel;

public final class MessageUserListFragmentInjector {
  public static void injectViewModel(
      MessageUserListFragment instance, ViewModelFactory<MessageViewModel> viewModel) {
    instance.activityFactory = viewModel;
  }

  public static void injectListViewModel(
      MessageUserListFragment instance, ViewModelFactory<MessageUserListViewModel> viewModel) {
    instance.factory = viewModel;
  }
}
