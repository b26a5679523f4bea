/*
 * Dagger Android injector for LearningMaterialReviewsActivity; its Builder yields an injector for
 * whichever activity instance it receives.
 */
package jp.dalsarex.android.app.ui.learningmaterial;

import dagger.android.AndroidInjector;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity;

public interface LearningMaterialReviewsActivitySubcomponent
        extends AndroidInjector<LearningMaterialReviewsActivity> {
    interface Builder extends AndroidInjector.Factory<LearningMaterialReviewsActivity> {}
}
