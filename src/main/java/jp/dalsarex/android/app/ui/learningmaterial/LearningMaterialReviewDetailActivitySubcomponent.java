/*
 * Dagger Android injector for LearningMaterialReviewDetailActivity; the nested Builder yields an
 * injector for whichever activity instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity;

public interface LearningMaterialReviewDetailActivitySubcomponent
        extends AndroidInjector<LearningMaterialReviewDetailActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialReviewDetailActivity> {}
}
