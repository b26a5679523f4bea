/*
 * Fills two fields of GoogleLinkFragment: the view model factory, and a ResultNavigator stored in
 * walkthroughRouter. Each method only assigns, so calling one twice keeps the later value.
 */
package jp.dalsarex.android.app.ui.settings.externalapps;

import jp.dalsarex.android.app.navigation.ResultNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class GoogleLinkFragmentInjector {
  public static void injectFactory(GoogleLinkFragment instance,
      ViewModelFactory<GoogleLinkViewModel> factory) {
    instance.factory = factory;
  }

  public static void injectUseCase(GoogleLinkFragment instance, ResultNavigator useCase) {
    instance.walkthroughRouter = useCase;
  }
}
