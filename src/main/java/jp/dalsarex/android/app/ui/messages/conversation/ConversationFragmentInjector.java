/*
 * Static helpers that write dependencies straight into fields of a MessageConversationFragment,
 * one field per method. Each method only assigns, so the target fields must be reachable from this
 * package and must be filled before the fragment reads them. Nothing is checked, so a null
 * argument is stored as is.
 */
package jp.dalsarex.android.app.ui.messages.conversation;

import jp.dalsarex.android.app.navigation.AccountPageNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;
import jp.dalsarex.android.app.ui.messages.MessageViewModel;

public final class ConversationFragmentInjector {
  public static void injectViewModel(
      MessageConversationFragment instance,
      ViewModelFactory<MessageViewModel> viewModel) {
    instance.activityFactory = viewModel;
  }

  public static void injectViewModelFactory(
      MessageConversationFragment instance, MessageConversationViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectNavigator(
      MessageConversationFragment instance, ReviewNavigator navigator) {
    instance.imageRouter = navigator;
  }

  public static void injectTracker(
      MessageConversationFragment instance, AccountPageNavigator accountPageNavigator) {
    instance.userDetailRouter = accountPageNavigator;
  }
}
