package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewCreateActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialReviewCreateActivitySubcomponent
        extends b_2<LearningMaterialReviewCreateActivity> {
    interface Builder extends b_2.a<LearningMaterialReviewCreateActivity> {}
}
