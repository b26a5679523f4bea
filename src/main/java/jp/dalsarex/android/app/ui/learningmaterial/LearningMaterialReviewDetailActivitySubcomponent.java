package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewDetailActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialReviewDetailActivitySubcomponent
        extends b_2<LearningMaterialReviewDetailActivity> {
    interface Builder extends b_2.a<LearningMaterialReviewDetailActivity> {}
}
