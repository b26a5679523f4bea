/*
 * Assigns a view model factory into the factory field of LearningMaterialRankingCategoryActivity.
 */
package jp.dalsarex.android.app.ui.learningmaterial.search;

import jp.dalsarex.android.app.ui.common.viewmodel.ViewModelFactory;

public final class LearningMaterialRankingCategoryActivityMembersInjector {
  /**
   * Stored as given, with no null check.
   */
  public static void injectViewModel(LearningMaterialRankingCategoryActivity instance,
      ViewModelFactory<LearningMaterialRankingCategoryViewModel> viewModelFactory) {
    instance.factory = viewModelFactory;
  }
}
