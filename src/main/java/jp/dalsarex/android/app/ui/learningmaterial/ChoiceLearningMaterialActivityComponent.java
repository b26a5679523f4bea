/*
 * Declares the Dagger Android injector for ChoiceLearningMaterialActivity, with a nested factory
 * type through which Dagger creates that injector.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.choice.ChoiceLearningMaterialActivity;

public interface ChoiceLearningMaterialActivityComponent extends
    AndroidInjector<ChoiceLearningMaterialActivity> {
  interface ChoiceLearningMaterialActivityComponentBuilder extends
      AndroidInjector.Factory<ChoiceLearningMaterialActivity> {
  }
}
