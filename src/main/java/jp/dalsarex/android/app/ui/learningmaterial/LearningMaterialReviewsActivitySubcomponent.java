package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewsActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialReviewsActivitySubcomponent
        extends b_2<LearningMaterialReviewsActivity> {
    interface Builder extends b_2.a<LearningMaterialReviewsActivity> {}
}
