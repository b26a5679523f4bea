/*
 * Writes the review-edit view model factory directly into the activity's factory field, replacing
 * any earlier value, with no null check.
 */
package jp.dalsarex.android.app.ui.learningmaterial.review;

public final class LearningMaterialReviewEditActivityInjector {
  public static void injectPresenterFactory(LearningMaterialReviewEditActivity instance,
      LearningMaterialReviewEditViewModel.LearningMaterialReviewEditViewModelFactory factory) {
    instance.factory = factory;
  }
}
