/*
 * Static helpers that assign dependencies straight into fields of
 * LearningMaterialBarcodeSearchActivity, one field for each method. Neither method checks its
 * argument, so a null is stored as is.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import jp.dalsarex.android.app.navigation.LauncherNavigator;
import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class LearningMaterialBarcodeSearchActivityMembersInjector {
  /**
   * Assigns to barcodeRouter; the argument is a LauncherNavigator.
   */
  public static void injectRepository(LearningMaterialBarcodeSearchActivity instance,
      LauncherNavigator repository) {
    instance.barcodeRouter = repository;
  }

  /**
   * The factory is stored as given and is not used here.
   */
  public static void injectViewModel(LearningMaterialBarcodeSearchActivity instance,
      ViewModelFactory<LearningMaterialBarcodeSearchViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
