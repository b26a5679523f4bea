/*
 * Fills a DeepLinkActivity's view model factory and DialogNavigator fields by direct assignment.
 * The two writes touch separate fields, so their order does not matter, and nulls are stored
 * unchecked.
 */
package jp.dalsarex.android.app.presentation.deeplink;

import jp.dalsarex.android.app.navigation.DialogNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class DeepLinkActivityInjector {
  public static void injectPresenter(DeepLinkActivity instance,
      ViewModelFactory<DeepLinkViewModel> factory) {
    instance.factory = factory;
  }

  public static void injectRepository(DeepLinkActivity instance, DialogNavigator splashRouter) {
    instance.splashRouter = splashRouter;
  }

}
