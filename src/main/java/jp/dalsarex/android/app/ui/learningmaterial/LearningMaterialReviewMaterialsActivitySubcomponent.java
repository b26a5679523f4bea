/*
 * Dagger Android injector for LearningMaterialReviewMaterialsActivity; the nested Builder yields
 * an injector for whichever activity instance it is given.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity;

public interface LearningMaterialReviewMaterialsActivitySubcomponent
        extends AndroidInjector<LearningMaterialReviewMaterialsActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialReviewMaterialsActivity> {}
}
