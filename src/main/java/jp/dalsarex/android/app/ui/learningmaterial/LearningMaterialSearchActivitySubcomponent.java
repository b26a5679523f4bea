/*
 * Dagger Android injector for LearningMaterialSearchActivity; its Builder yields an injector for
 * whichever activity instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.search.LearningMaterialSearchActivity;

public interface LearningMaterialSearchActivitySubcomponent
        extends AndroidInjector<LearningMaterialSearchActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialSearchActivity> {}
}
