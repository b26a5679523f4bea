/*
 * Static setters that fill four package-visible fields of LearningMaterialEditActivity: analytics,
 * the view model factory, homeRouter and imageRouter. Each setter writes one field with no checks,
 * so they can be called in any order, and a repeated call just overwrites the earlier value.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.dalsarex.android.app.navigation.AccountNavigator;
import jp.dalsarex.android.app.navigation.ReviewNavigator;

public final class LearningMaterialEditActivityInjector {
  public static void injectFirebaseAnalytics(LearningMaterialEditActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.analytics = firebaseAnalytics;
  }

  public static void injectPresenterFactory(LearningMaterialEditActivity instance,
      LearningMaterialEditViewModel.LearningMaterialEditViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Assigns homeRouter from the AccountNavigator argument. No view model is touched.
   */
  public static void injectViewModel(LearningMaterialEditActivity instance,
      AccountNavigator homeRouter) {
    instance.homeRouter = homeRouter;
  }

  /**
   * Assigns imageRouter from the ReviewNavigator argument.
   */
  public static void injectNavigator(LearningMaterialEditActivity instance,
      ReviewNavigator imageRouter) {
    instance.imageRouter = imageRouter;
  }
}
