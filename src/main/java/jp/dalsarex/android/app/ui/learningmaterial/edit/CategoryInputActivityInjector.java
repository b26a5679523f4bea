/*
 * Writes the category-input view model factory straight into the activity's package-visible
 * factory field, replacing any earlier value.
 */
package jp.dalsarex.android.app.ui.learningmaterial.edit;

public final class CategoryInputActivityInjector {
  public static void injectPresenterFactory(LearningMaterialCategoryInputActivity instance,
      LearningMaterialCategoryInputViewModel.Factory factory) {
    instance.factory = factory;
  }
}
