/*
 * Assigns the ViewModelFactory straight into FaqActivity's viewModelFactory field, which must
 * therefore be visible to this package.
 */
package jp.dalsarex.android.app.ui.help;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

/** Injects references into {@link FaqActivity} */
public final class FaqActivityInjector {
  public static void injectViewModelFactory(FaqActivity instance,
      ViewModelFactory<FaqViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
