package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.review.LearningMaterialReviewMaterialsActivity;

/**
 * The type argument here and in Builder must name the same activity class.
 */
public interface LearningMaterialReviewMaterialsActivitySubcomponent
        extends b_2<LearningMaterialReviewMaterialsActivity> {
    interface Builder extends b_2.a<LearningMaterialReviewMaterialsActivity> {}
}
