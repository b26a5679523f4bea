/*
 * Static setters for an ExaminationResultInputFragment: one stores the result input view model
 * factory in factory, and the other stores an AccountNavigator in homeRouter.
 */
package jp.dalsarex.android.app.ui.examination.result.input;

import jp.dalsarex.android.app.navigation.AccountNavigator;

public final class ExaminationResultInputFragmentMembersInjector {
  public static void setViewModelFactory(ExaminationResultInputFragment instance,
      ExaminationResultInputViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void setStatusHandler(ExaminationResultInputFragment instance,
      AccountNavigator homeRouter) {
    instance.homeRouter = homeRouter;
  }
}
