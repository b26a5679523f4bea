/*
 * Declares the Dagger Android injector for LearningMaterialEditActivity, with the nested factory
 * type Dagger uses to create one.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditActivity;

public interface LearningMaterialEditActivityComponent extends
    AndroidInjector<LearningMaterialEditActivity> {
  interface LearningMaterialEditActivityComponentBuilder extends
      AndroidInjector.Factory<LearningMaterialEditActivity> {
  }
}
