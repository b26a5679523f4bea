/*
 * Static setters for three package-visible fields of LearningMaterialEditOriginalActivity: the
 * view model factory, homeRouter and imageRouter. Each one is a single unchecked assignment,
 * independent of the others.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;

public final class LearningMaterialEditOriginalActivityInjector {
  public static void injectPresenterFactory(LearningMaterialEditOriginalActivity instance,
      LearningMaterialEditOriginalViewModel.Factory factory) {
    instance.factory = factory;
  }

  /**
   * Only sets homeRouter, from an AccountNavigator. No view model is involved.
   */
  public static void injectViewModel(LearningMaterialEditOriginalActivity instance,
      AccountNavigator homeRouter) {
    instance.homeRouter = homeRouter;
  }

  public static void injectNavigator(LearningMaterialEditOriginalActivity instance,
      ReviewNavigator imageRouter) {
    instance.imageRouter = imageRouter;
  }
}
