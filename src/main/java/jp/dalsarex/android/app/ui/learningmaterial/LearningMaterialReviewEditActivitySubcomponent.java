package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewEditActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialReviewEditActivitySubcomponent
        extends b_2<LearningMaterialReviewEditActivity> {

    interface Builder extends b_2.a<LearningMaterialReviewEditActivity> {
    }
}
