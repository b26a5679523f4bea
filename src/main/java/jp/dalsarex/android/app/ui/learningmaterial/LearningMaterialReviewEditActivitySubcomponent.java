/*
 * Dagger Android injector for LearningMaterialReviewEditActivity; the nested Builder yields an
 * injector for whichever activity instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity;

public interface LearningMaterialReviewEditActivitySubcomponent
        extends AndroidInjector<LearningMaterialReviewEditActivity> {

    interface Builder extends AndroidInjector.Factory<LearningMaterialReviewEditActivity> {
    }
}
