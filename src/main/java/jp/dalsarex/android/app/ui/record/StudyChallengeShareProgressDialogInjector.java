/*
 * Provides static setters that copy a view model factory and a result navigator into a
 * StudyChallengeShareProgressDialog's fields.
 */
package jp.dalsarex.android.app.ui.record;

import jp.dalsarex.android.app.navigation.ResultNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

/**
 * Writes StudyChallengeShareProgressDialog fields directly. The argument, null included, is stored
 * unchecked.
 */
public final class StudyChallengeShareProgressDialogInjector {
  public static void injectViewModelFactory(StudyChallengeShareProgressDialog instance,
      ViewModelFactory<ChallengeShareViewModel> handler) {
    // Calling either setter again overwrites the field, so the last value passed is the one the
    // dialog keeps.
    instance.viewModelFactory = handler;
  }

  public static void injectWalkthroughRouter(StudyChallengeShareProgressDialog instance, ResultNavigator push) {
    instance.walkthroughRouter = push;
  }
}
