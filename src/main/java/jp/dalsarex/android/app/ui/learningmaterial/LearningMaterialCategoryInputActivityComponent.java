/*
 * Declares the Dagger Android injector for LearningMaterialCategoryInputActivity, plus a nested
 * AndroidInjector.Factory type used to create an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialCategoryInputActivity;

public interface LearningMaterialCategoryInputActivityComponent extends
    AndroidInjector<LearningMaterialCategoryInputActivity> {
  interface LearningMaterialCategoryInputActivityComponentBuilder extends
      AndroidInjector.Factory<LearningMaterialCategoryInputActivity> {
  }
}
