/*
 * Static setters that store a DmViewModel.Factory and a DocumentNavigator into fields of a
 * DmActivity. They do no checks, so a null argument is stored as is.
 */
package jp.dalsarex.android.app.ui.messages.dm;

import jp.dalsarex.android.app.navigation.DocumentNavigator;

public final class DmActivityInjector {
  public static void injectViewModelFactory(
      DmActivity instance, DmViewModel.Factory viewModelFactory) {
    instance.factory = viewModelFactory;
  }

  public static void injectNavigator(DmActivity instance, DocumentNavigator navigator) {
    instance.collegeRouter = navigator;
  }
}
