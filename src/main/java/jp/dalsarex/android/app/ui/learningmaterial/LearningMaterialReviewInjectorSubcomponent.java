package jp.dalsarex.android.app.ui.learningmaterial;

import f.a.b_2;

import jp.dalsarex.android.app.ui.learningmaterial.review.ReviewShareDialogFragment;

/**
 * This is bound to ReviewShareDialogFragment, not to an activity, despite its name.
 */
public interface LearningMaterialReviewInjectorSubcomponent
        extends b_2<ReviewShareDialogFragment> {

    interface Builder extends b_2.a<ReviewShareDialogFragment> {
    }
}
