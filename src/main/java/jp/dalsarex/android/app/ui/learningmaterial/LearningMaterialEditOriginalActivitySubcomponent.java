/*
 * Dagger Android injector for LearningMaterialEditOriginalActivity; the nested Builder creates an
 * injector bound to each activity instance passed to it.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.edit.LearningMaterialEditOriginalActivity;

public interface LearningMaterialEditOriginalActivitySubcomponent
        extends AndroidInjector<LearningMaterialEditOriginalActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialEditOriginalActivity> {}
}
