/*
 * Declares the Dagger Android injector for LearningMaterialBarcodeSearchActivity, plus a nested
 * AndroidInjector.Factory type used to create an injector for each activity instance.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialBarcodeSearchActivity;

public interface LearningMaterialBarcodeSearchActivityComponent extends
    AndroidInjector<LearningMaterialBarcodeSearchActivity> {
  interface LearningMaterialBarcodeSearchActivityComponentBuilder extends
      AndroidInjector.Factory<LearningMaterialBarcodeSearchActivity> {
  }
}
