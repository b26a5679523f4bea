/*
 * Dagger Android injector for LearningMaterialReviewCreateActivity; the nested Builder yields an
 * injector for whichever activity instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity;

public interface LearningMaterialReviewCreateActivitySubcomponent
        extends AndroidInjector<LearningMaterialReviewCreateActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialReviewCreateActivity> {}
}
