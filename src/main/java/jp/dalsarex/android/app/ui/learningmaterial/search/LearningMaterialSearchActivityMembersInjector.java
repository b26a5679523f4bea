/*
 * Assigns a view model factory into the viewModelFactory field of LearningMaterialSearchActivity.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class LearningMaterialSearchActivityMembersInjector {
  /**
   * Stored as given, with no null check.
   */
  public static void injectViewModel(LearningMaterialSearchActivity instance,
      ViewModelFactory<LearningMaterialSearchViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
