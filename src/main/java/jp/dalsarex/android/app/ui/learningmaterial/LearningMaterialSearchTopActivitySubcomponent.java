/*
 * Dagger Android injector for LearningMaterialSearchTopActivity; the nested Builder yields an
 * injector for whichever activity instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchTopActivity;

public interface LearningMaterialSearchTopActivitySubcomponent
        extends AndroidInjector<LearningMaterialSearchTopActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialSearchTopActivity> {}
}
