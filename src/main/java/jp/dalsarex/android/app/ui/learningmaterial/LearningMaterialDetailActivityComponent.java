/*
 * Declares the Dagger Android injector for LearningMaterialDetailActivity and the nested factory
 * type that creates it.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

public interface LearningMaterialDetailActivityComponent extends
    AndroidInjector<LearningMaterialDetailActivity> {
  interface LearningMaterialDetailActivityComponentBuilder extends
      AndroidInjector.Factory<LearningMaterialDetailActivity> {
  }
}
