/*
 * Static setters that fill three fields of a MessageListFragment: injectListViewModel sets
 * factory, injectConversationViewModel sets activityFactory, and injectTracker sets
 * userDetailRouter. Each only assigns, so the fields must be reachable from this package and
 * nothing is checked for null.
 */
package jp.dalsarex.android.app.ui.messages.top;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;
import jp.dalsarex.android.app.ui.messages.MessageViewModel;

public final class MessageListFragmentInjector {
  public static void injectListViewModel(
      MessageListFragment instance, ViewModelFactory<MessageListViewModel> viewModel) {
    instance.factory = viewModel;
  }

  public static void injectConversationViewModel(
      MessageListFragment instance, ViewModelFactory<MessageViewModel> activityViewModelFactory) {
    instance.activityFactory = activityViewModelFactory;
  }

  public static void injectTracker(
      MessageListFragment instance, AccountPageNavigator userDetailRouter) {
    instance.userDetailRouter = userDetailRouter;
  }
}
