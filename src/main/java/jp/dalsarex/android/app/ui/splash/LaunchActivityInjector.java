/*
 * Stores the launch view model factory in the activity's field; call this before the activity uses
 * launchViewModelFactory.
 */
package jp.dalsarex.android.app.ui.splash;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class LaunchActivityInjector {
  public static void injectDependency(LaunchActivity instance,
      ViewModelFactory<LaunchViewModel> launchViewModelFactory) {
    instance.launchViewModelFactory = launchViewModelFactory;
  }
}
